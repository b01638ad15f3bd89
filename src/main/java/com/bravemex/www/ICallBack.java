package com.bravemex.www;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * 回调接口
 *
 */
public interface ICallBack extends Remote, Serializable {

	/**回调方法*/

    void onReport(List<AlmBean> beans) throws RemoteException;
    

}
