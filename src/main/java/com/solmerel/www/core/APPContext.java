/*
 * Holds the RMI URL template that client and server fill with host, port and bound name.
 */
package com.solmerel.www.core;

public class APPContext {
	public static String NAME_PATTERN = "rmi://{0}:{1}/{2}";
}
