/*
 * Handles an acknowledgement packet: its first two bytes go to the manager's clearCmdToSend, and
 * packets shorter than two bytes are ignored.
 */
package com.zendatro.whealthService.task;

import com.zendatro.whealthService.util.IBleDev;

@SuppressWarnings("all")
public final class AckTask extends ModuleTask {
	private IBleDev manager;

	public AckTask(IBleDev manager) {
		this.manager = manager;
	}


	@Override
	public void dealData(byte[] data) {
		if (data.length < 2) {
			// 异常命令
			return;
		}
		if (manager != null)
			manager.clearCmdToSend(data[0], data[1]);
	}

}
