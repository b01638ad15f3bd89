/*
 * Alarm bean that adds a settable integer id to AlmBean.
 */
package com.bravemex.www.impl;

import com.bravemex.www.AlmBean;

/**
 * PON告警.
 *
 */
public class PONAlarm extends AlmBean {
	private static final long serialVersionUID = 1L;

	private int id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
