/*
 * Builds two-element command lists for lock operations. The first entry is an operation template:
 * copied for open, or with its op, clock or user and password markers filled from params. The
 * second is cmd_send with the hex-encoded 485 address and params src and dst put in place of their
 * markers. Every method reads params by fixed keys and throws NullPointerException when one is
 * absent.
 */
package com.valletix.cd.smarthome.product.service.newcmd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GenZGLock {
	/**
	 * Copies cmd_open as it stands and pairs it with the filled send frame.
	 */
	public List<String> genZGLockOpen(String cmd_open, String cmd_send, String address485,
							   Map<String, Object> params) {

		List<String> cmdList=new ArrayList<String>();
		cmdList.add(cmd_open);

		address485 = CmdStringUtil
				.stringToHexString(address485);
		String temp = cmd_send.replace(
				CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		temp = temp.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
		temp = temp.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
		cmdList.add(temp);
		return cmdList;

	}
	/**
	 * Only the OP marker of cmd_read is filled, from params op; the send frame is built as in
	 * genZGLockOpen.
	 */
	public List<String> genZGLockStatus(String cmd_read, String cmd_send,
										String address485, Map<String, Object> params) {
		List<String> cmdList=new ArrayList<String>();
		cmd_read = cmd_read.replace(CmdSign.getIDENTIFIER_OP(), params.get("op").toString());
		cmdList.add(cmd_read);


		address485 = CmdStringUtil
				.stringToHexString(address485);
		String temp = cmd_send.replace(
				CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		temp = temp.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
		temp = temp.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
		cmdList.add(temp);
		return cmdList;

	}
	/**
	 * Fills six clock markers from keys y, mon, d, h, m and s, each through toString with no
	 * padding or range check. So an Integer 5 under mon becomes "5", not "05". A missing key stops
	 * the build with NullPointerException.
	 */
	public List<String> genSetClock(String cmd, String cmd_send, String address485,
											   Map<String, Object> params) {
		List<String> cmdList=new ArrayList<String>();
		cmd = cmd.replace(CmdSign.getIDENTIFIER_YEAR(), params.get("y").toString());
		cmd = cmd.replace(CmdSign.getIDENTIFIER_MONTH(), params.get("mon").toString());
		cmd = cmd.replace(CmdSign.getIDENTIFIER_DAY(), params.get("d").toString());
		cmd = cmd.replace(CmdSign.getIDENTIFIER_HOUR(), params.get("h").toString());
		cmd = cmd.replace(CmdSign.getIDENTIFIER_MIN(), params.get("m").toString());
		cmd = cmd.replace(CmdSign.getIDENTIFIER_SECOND(), params.get("s").toString());
		cmdList.add(cmd);


		// Hex-encodes a local copy of the address before putting it in the frame; the caller's
		// argument is not affected.
		address485 = CmdStringUtil
				.stringToHexString(address485);
		String temp = cmd_send.replace(
				CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		temp = temp.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
		temp = temp.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
		cmdList.add(temp);
		return cmdList;

	}
	/**
	 * Puts params user and pwd into the first entry as given, with no encoding step in between.
	 */
	public List<String> genSetPassword(String cmd, String cmd_send, String address485,
						  Map<String, Object> params) {
		List<String> cmdList=new ArrayList<String>();
		cmd = cmd.replace(CmdSign.getIDENTIFIER_USER(), params.get("user").toString());
		cmd = cmd.replace(CmdSign.getIDENTIFIER_PWD(), params.get("pwd").toString());
		cmdList.add(cmd);


		address485 = CmdStringUtil
				.stringToHexString(address485);
		String temp = cmd_send.replace(
				CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		temp = temp.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
		temp = temp.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
		cmdList.add(temp);
		return cmdList;

	}
}
