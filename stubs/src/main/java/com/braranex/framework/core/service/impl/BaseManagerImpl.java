package com.braranex.framework.core.service.impl;

/**
 * Stand-in for the product framework's base class of managers.
 */
public abstract class BaseManagerImpl {

}
