/*
 * Builds two-element command lists and returns a new list on each call. The first entry is an
 * operation template: on, off, toggle and the two reads take it unchanged, while the config and
 * query methods fill its markers from params. The second entry is cmd_send with its 485 address
 * marker replaced by CmdStringUtil.stringToHexString(address485), then its src and dst markers
 * replaced from params. The methods share no state, so any call order gives the same results, and
 * the list order is fixed as template first, frame second.
 */
package com.valletix.cd.smarthome.product.service.newcmd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GenZGDOUBLESocket {

	/**
	 * Returns [cmd_on, filled send frame]. cmd_on goes in exactly as passed, so any markers inside
	 * it stay unreplaced.
	 */
	public List<String> genON(String cmd_on, String cmd_send, String address485,
			Map<String, Object> params) {

		List<String> cmdList=new ArrayList<String>();
		cmdList.add(cmd_on);


		// Reassigning the parameter changes only this method's local copy, so the caller's address
		// string is unchanged. The frame gets the hex-encoded form, not the raw address.
		address485 = CmdStringUtil
				.stringToHexString(address485);
		// String.replace swaps every occurrence of the marker, not just the first, and matches it
		// as literal text rather than as a regex.
		String temp = cmd_send.replace(
				CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		// params must hold src and dst. For a missing key, get returns null and toString throws
		// NullPointerException, so no list comes back. Each replace works on the result of the one
		// before, so text inserted by an earlier step can be matched by a later marker.
		temp = temp.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
		temp = temp.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
		cmdList.add(temp);
		return cmdList;

	}

	/**
	 * Builds the list the same way as genON; only the first entry, cmd_off, differs.
	 */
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
	 * Same build as genON, with cmd_toggle as the untouched first entry.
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
	 * genRead and genReadStatus run identical code, so the resulting list depends only on which
	 * template the caller passes.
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
	/**
	 * The first entry is filled, not copied: its CMD, OP and PARAM markers take params cmd, op and
	 * param, so five keys are needed here (cmd, op, param, src, dst). Example: if cmd_config holds
	 * each marker once and params maps cmd to "01", op to "02" and param to "03", the first entry
	 * is the template with those three values in place of the markers.
	 */
	public List<String> genSetConfig(String cmd_config, String cmd_send, String address485,
												   Map<String, Object> params) {
		List<String> cmdList=new ArrayList<String>();
		String tmp = cmd_config.replace(
				CmdSign.getIDENTIFIER_CMD(), params.get("cmd").toString());
		tmp = tmp.replace(CmdSign.getIDENTIFIER_OP(), params.get("op").toString());
		tmp = tmp.replace(CmdSign.getIDENTIFIER_PARAM(), params.get("param").toString());
		cmdList.add(tmp);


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
	 * Same code as genSetConfig. The two differ only in the template the caller supplies.
	 */
	public List<String> genConfigRead(String cmd_config, String cmd_send,
									  String address485, Map<String, Object> params) {
		List<String> cmdList=new ArrayList<String>();
		String tmp = cmd_config.replace(
				CmdSign.getIDENTIFIER_CMD(), params.get("cmd").toString());
		tmp = tmp.replace(CmdSign.getIDENTIFIER_OP(), params.get("op").toString());
		tmp = tmp.replace(CmdSign.getIDENTIFIER_PARAM(), params.get("param").toString());
		cmdList.add(tmp);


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
	 * Fills the cluster and text markers of cmd_status from params, then builds the send frame by
	 * reassigning cmd_send itself. Both reassignments are local, and params needs cluster, text,
	 * src and dst.
	 */
	public List<String> genQueryCon(String cmd_status, String cmd_send,
									String address485, Map<String, Object> params) {
		List<String> cmdList=new ArrayList<String>();
		cmd_status = cmd_status.replace(
				CmdSign.getIDENTIFIER_CLUSTER(), params.get("cluster").toString());
		cmd_status = cmd_status.replace(CmdSign.getIDENTIFIER_TEXT(), params.get("text").toString());
		cmdList.add(cmd_status);


		address485 = CmdStringUtil
				.stringToHexString(address485);
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
		cmdList.add(cmd_send);
		return cmdList;

	}

}
