/*
 * Remote interface for reporting a list of alarm beans in one call.
 */
package com.bravemex.www;

import java.rmi.Remote;
import java.util.List;

public interface IAnalysis extends Remote{
	void OnReport(List<AlmBean> almBeans);
}
