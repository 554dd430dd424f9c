package com.braranex.framework.core.service;

/**
 * Stand-in for the product framework's base interface of managers.
 */
public interface BaseManager {

}
