/*
 * Server-side RMI object that receives alarm lists from clients and prints the id of each alarm.
 */
package com.bravemex.www.impl;

import com.bravemex.www.AlmBean;
import com.bravemex.www.ICallBack;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.List;

/**
 * 实现告警回调接口
 *
 */
public class CallBackImpl extends UnicastRemoteObject implements ICallBack {
	private static final long serialVersionUID = -162811748758530932L;
	/**
	 * The UnicastRemoteObject constructor exports this object when it is built, which is why it
	 * can throw RemoteException.
	 */
	public CallBackImpl() throws RemoteException {

	}

	@Override
	public void onReport(List<AlmBean> beans) throws RemoteException {

		for (AlmBean aBean : beans) {
			// Each bean must be a PONAlarm or the cast throws ClassCastException.
			System.out.println(((PONAlarm) aBean).getId());
		}
	}
}
