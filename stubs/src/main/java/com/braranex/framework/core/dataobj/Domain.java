package com.braranex.framework.core.dataobj;

import java.io.Serializable;

/**
 * Stand-in for the product framework's marker of a persistent domain object.
 */
public interface Domain extends Serializable {

}
