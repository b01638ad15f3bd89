/*
 * Tests the alarm report path end to end in one JVM. A server is started on a background thread,
 * and tests send alarm lists through the client's remote object, or run the client itself.
 * Standard output is redirected into a shared buffer, and waitForLines polls it until the expected
 * lines appear or twenty seconds pass.
 */
package com.solmerel.www.core;

import static org.junit.Assert.assertTrue;

import com.bravemex.www.AlmBean;
import com.bravemex.www.ICallBack;
import com.bravemex.www.impl.PONAlarm;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.rmi.NotBoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * One server on a free loopback port, shared by all tests: the registry and the properties are per JVM.
 */
public class AlarmReportTest {
	private static final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeClass
	public static void startServer() throws Exception {
		// Binding port 0 picks a free port, and the socket is closed at once so the server can
		// take that port.
		try (ServerSocket socket = new ServerSocket(0)) {
			System.setProperty("com.bravemex.www.port", String.valueOf(socket.getLocalPort()));
		}
		System.setProperty("java.rmi.server.hostname", "127.0.0.1");
		System.setOut(new PrintStream(out, true));
		runInBackground(() -> Server.main(new String[0]));
		waitForLines("server is ready", 1);
	}

	@Test
	public void serverPrintsTheIdOfEveryReportedAlarm() throws Exception {
		List<AlmBean> list = new ArrayList<AlmBean>();
		for (int id : new int[] { 41, 42 }) {
			PONAlarm alarm = new PONAlarm();
			alarm.setId(id);
			list.add(alarm);
		}
		((ICallBack) Client.getRemoteObject()).onReport(list);
		waitForLines("41", 1);
		waitForLines("42", 1);
	}

	@Test
	public void clientReportsTwoAlarms10086() throws Exception {
		runInBackground(() -> Client.main(new String[0]));
		waitForLines("10086", 2);
	}

	@Test(expected = NotBoundException.class)
	public void lookupOfAnUnboundMarkFails() throws Exception {
		// Cleared in finally so that the other tests, which share this JVM's properties, look up
		// without this override.
		System.setProperty("com.bravemex.www.mark", "nothingBound");
		try {
			Client.getRemoteObject();
		} finally {
			System.clearProperty("com.bravemex.www.mark");
		}
	}

	private interface Job {
		void run() throws Exception;
	}

	private static void runInBackground(Job job) {
		Thread thread = new Thread(() -> {
			try {
				job.run();
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
		// Daemon threads don't keep the JVM alive after the tests end.
		thread.setDaemon(true);
		thread.start();
	}

	private static void waitForLines(String line, int count) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 20000;
		// Splits on any line break and counts whole-line matches, so "41" does not match "410".
		while (Collections.frequency(Arrays.asList(out.toString().split("\\R")), line) < count) {
			assertTrue("no " + count + " lines '" + line + "' in: " + out, System.currentTimeMillis() < deadline);
			Thread.sleep(100);
		}
	}
}
