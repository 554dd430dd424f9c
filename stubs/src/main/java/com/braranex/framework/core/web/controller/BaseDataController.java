package com.braranex.framework.core.web.controller;

/**
 * Stand-in for the product framework's base class of data controllers.
 */
public abstract class BaseDataController {

}
