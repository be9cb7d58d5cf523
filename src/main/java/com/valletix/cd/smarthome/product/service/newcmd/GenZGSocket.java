/*
 * Builds two-element command lists for socket actions and reads. Its five methods match the first
 * five of GenZGDOUBLESocket line for line. Each copies the operation template unchanged as the
 * first entry. The second entry is cmd_send with the hex-encoded 485 address, then params src and
 * dst, put in place of their markers.
 */
package com.valletix.cd.smarthome.product.service.newcmd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GenZGSocket {

	/**
	 * Returns [cmd_on, filled frame]. cmd_on is not altered.
	 */
	public List<String> genON(String cmd_on, String cmd_send, String address485,
			Map<String, Object> params) {

		List<String> cmdList=new ArrayList<String>();
		cmdList.add(cmd_on);


		// The hex conversion applies to the local parameter only; the caller's value is untouched.
		address485 = CmdStringUtil
				.stringToHexString(address485);
		String temp = cmd_send.replace(
				CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		// src and dst must be present in params, or toString on null throws NullPointerException.
		// The replacements run in sequence, each on the previous result.
		temp = temp.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
		temp = temp.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
		cmdList.add(temp);
		return cmdList;

	}

	public List<String> genOff(String cmd_off, String cmd_send, String address485,
			Map<String, Object> params) {
		List<String> cmdList=new ArrayList<String>();
		cmdList.add(cmd_off);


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
	 * Same build as genON, with cmd_toggle first.
	 */
	public List<String> genToggle(String cmd_toggle, String cmd_send,
			String address485, Map<String, Object> params) {
		List<String> cmdList=new ArrayList<String>();
		cmdList.add(cmd_toggle);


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
	 * genRead and genReadStatus have identical bodies, so their output differs only through the
	 * template passed in.
	 */
	public List<String> genRead(String cmd_read, String cmd_send, String address485,
			Map<String, Object> params) {
		List<String> cmdList=new ArrayList<String>();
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

	public List<String> genReadStatus(String cmd_read, String cmd_send,
			String address485, Map<String, Object> params) {
		List<String> cmdList=new ArrayList<String>();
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
}
