/*
 * Starts an RMI registry in this JVM, binds a CallBackImpl under the configured URL, then blocks
 * forever so the object stays reachable. Startup errors are printed and main returns.
 */
package com.solmerel.www.core;

import com.bravemex.www.ICallBack;
import com.bravemex.www.impl.CallBackImpl;

import java.net.MalformedURLException;
import java.rmi.AlreadyBoundException;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.text.MessageFormat;

/**
 * 实现服务端
 *
 */
public class Server {

	public static void main(String[] args) throws RemoteException {
		ICallBack callBack = new CallBackImpl();
		try {
			startup(callBack);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (AlreadyBoundException e) {
			e.printStackTrace();
		}
	}

	public static void startup(ICallBack callback) throws MalformedURLException,
			RemoteException, AlreadyBoundException {
		String ip = System.getProperty("com.bravemex.www.ip", "127.0.0.1");
		String port = System.getProperty("com.bravemex.www.port", "9999");
		String mark = System.getProperty("com.bravemex.www.mark", "almReport");

		String name = MessageFormat.format(APPContext.NAME_PATTERN, ip, port,
				mark);
		// The registry must exist on this port before bind. A port already in use gives a
		// RemoteException, and a non-numeric port gives an uncaught NumberFormatException.
		LocateRegistry.createRegistry(Integer.parseInt(port));

		System.out.println("name: " + name);
		// Throws AlreadyBoundException if the name is already bound.
		Naming.bind(name, callback);
		System.out.println("server is ready");

		try {
			synchronized (Server.class) {
				// Nothing here notifies Server.class, so this returns only on interrupt or a
				// spurious wakeup.
				Server.class.wait();
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		System.out.println("server is closed");
	}
}
