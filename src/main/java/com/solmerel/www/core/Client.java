/*
 * Looks up the remote callback at an RMI URL built from system properties, then reports alarms to
 * it every five seconds. If the lookup fails, the error is printed, the loop is skipped and main
 * returns. Otherwise the loop has no normal exit, because remoteObject is never reassigned. A
 * RemoteException from onReport propagates out of main and stops it.
 */
package com.solmerel.www.core;

import com.bravemex.www.AlmBean;
import com.bravemex.www.ICallBack;
import com.bravemex.www.impl.PONAlarm;

import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 客户端
 *
 */
public class Client {

	public static void main(String[] args) throws RemoteException {

		Remote remoteObject = null;
		try {
			remoteObject = getRemoteObject();
		} catch (MalformedURLException e1) {
			e1.printStackTrace();
		} catch (RemoteException e1) {
			e1.printStackTrace();
		} catch (NotBoundException e1) {
			e1.printStackTrace();
		}
		while (remoteObject != null) {
			try {
				// An interrupt is only printed, and the report is still sent in that round.
				Thread.sleep(5000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			List<AlmBean> list = new ArrayList<AlmBean>();
			PONAlarm bean = new PONAlarm();
			bean.setId(10086);
			list.add(bean);
			// The same instance is added twice, so each round the server prints 10086 twice.
			list.add(bean);
			((ICallBack) remoteObject).onReport(list);
		}

	}

	/**
	 * 获取远程对象
	 */
	public static Remote getRemoteObject() throws MalformedURLException,
			RemoteException, NotBoundException {
		String ip = System.getProperty("com.bravemex.www.ip", "localhost");
		String port = System.getProperty("com.bravemex.www.port", "9999");
		String mark = System.getProperty("com.bravemex.www.mark", "almReport");

		String name = MessageFormat.format(APPContext.NAME_PATTERN, ip, port,
				mark);

		// Throws NotBoundException if nothing is bound under that name in the registry.
		return Naming.lookup(name);
	}

}
