/*
 * Serializable alarm record type with no fields, passed between client and server.
 */
package com.bravemex.www;

import java.io.Serializable;

/**
 * 告警实例.
 * 
 */
public class AlmBean implements Serializable {
	private static final long serialVersionUID = 1L;


}
