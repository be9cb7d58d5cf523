/*
 * Builds command pairs. Each method except genPrivateCmd returns a list whose first entry is the
 * action template as passed and whose second is a send template with its address, src and dst
 * markers filled. Before substitution, the bus address goes through
 * CmdStringUtil.stringToHexString, so the send template receives its converted form rather than
 * the raw value. genPrivateCmd instead returns a single entry, the action template with its type,
 * op and text markers filled. The methods share no state.
 */
package com.valletix.cd.smarthome.product.service.newcmd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 通用空调插座控制器
 */
public class GenZGAirConditionSocket {

	public List<String> genON(String cmd_on, String cmd_send, String address485, Map<String, Object> params) {
		List<String> cmdList = new ArrayList<>();
		// The action template is added exactly as passed, with no markers replaced.
		cmdList.add(cmd_on);
		
		// Reassigning the parameter affects only this call; the caller's string is unchanged.
		address485 = CmdStringUtil.stringToHexString(address485);
		String temp = cmd_send.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		// src and dst must be present in params, since toString on a missing key throws
		// NullPointerException.
		temp = temp.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
		temp = temp.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
		cmdList.add(temp);
		return cmdList;
	}
	
	public List<String> genOff(String cmd_off, String cmd_send, String address485, Map<String, Object> params) {
		List<String> cmdList = new ArrayList<>();
		cmdList.add(cmd_off);
		
		address485 = CmdStringUtil.stringToHexString(address485);
		String temp = cmd_send.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		temp = temp.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
		temp = temp.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
		cmdList.add(temp);
		return cmdList;
	}
	
	public List<String> genToggle(String cmd_toggle, String cmd_send, String address485, Map<String, Object> params) {
		List<String> cmdList = new ArrayList<>();
		cmdList.add(cmd_toggle);
		
		address485 = CmdStringUtil.stringToHexString(address485);
		String temp = cmd_send.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		temp = temp.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
		temp = temp.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
		cmdList.add(temp);
		return cmdList;
	}
	
	public List<String> genRead(String cmd_read, String cmd_send, String address485, Map<String, Object> params) {
		List<String> cmdList = new ArrayList<>();
		cmdList.add(cmd_read);
		
		address485 = CmdStringUtil.stringToHexString(address485);
		String temp = cmd_send.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		temp = temp.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
		temp = temp.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
		cmdList.add(temp);
		return cmdList;
	}
	
	
	public List<String> genReadStatus(String cmd_read, String cmd_send, String address485, Map<String, Object> params) {
		List<String> cmdList = new ArrayList<>();
		cmdList.add(cmd_read);
		
		address485 = CmdStringUtil.stringToHexString(address485);
		String temp = cmd_send.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		temp = temp.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
		temp = temp.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
		cmdList.add(temp);
		return cmdList;
	}
	
	public List<String> genPrivateCmd(String cmd, String cmd_send, String address485, Map<String, Object> params) {
		List<String> cmdList = new ArrayList<>();
		
		// type, op and text are filled in that order, and all three keys must be present.
		cmd = cmd.replace(CmdSign.getIDENTIFIER_TYPE(), params.get("type").toString());
		cmd = cmd.replace(CmdSign.getIDENTIFIER_OP(), params.get("op").toString());
		cmd = cmd.replace(CmdSign.getIDENTIFIER_TEXT(), params.get("text").toString());
		cmdList.add(cmd);
		return cmdList;
	}
}
