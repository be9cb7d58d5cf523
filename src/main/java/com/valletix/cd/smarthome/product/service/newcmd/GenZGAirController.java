/*
 * Builds command pairs. Each method returns a list whose first entry is an action command and
 * whose second is a send template with its address, src and dst markers filled. Before
 * substitution, the address is converted with CmdStringUtil.stringToHexString. The on, off,
 * toggle, read and read-status methods add their action template unchanged. genWindLevel first
 * fills the text marker of its template from params. The list order is always action, then send.
 */
package com.valletix.cd.smarthome.product.service.newcmd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 通用空调控制器
 */
public class GenZGAirController {
	
	public List<String> genON(String cmd_on, String cmd_send, String address485, Map<String, Object> params) {
		List<String> cmdList = new ArrayList<>();
		cmdList.add(cmd_on);
		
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
		
		// Reassigning address485 changes only the local variable, not the caller's value.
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
	
	public List<String> genWindLevel(String cmd_windlevel, String cmd_send, String address485, Map<String, Object> params) {
		List<String> cmdList = new ArrayList<>();

		// Unlike the other actions, the wind level template has its text marker filled before it
		// is added. A missing text key throws NullPointerException.
		cmd_windlevel = cmd_windlevel.replace(CmdSign.getIDENTIFIER_TEXT(), params.get("text").toString());
		cmdList.add(cmd_windlevel);
		
		address485 = CmdStringUtil.stringToHexString(address485);
		String temp = cmd_send.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		temp = temp.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
		temp = temp.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
		cmdList.add(temp);
		return cmdList;
	}
	
}
