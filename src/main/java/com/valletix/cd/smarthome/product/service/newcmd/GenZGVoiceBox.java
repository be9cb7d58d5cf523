/*
 * Builds voice-box commands. The two configuration methods return a filled template plus a send
 * frame carrying the hex-encoded 485 address and params src and dst. genZGVoiceSend returns one
 * string with text, length and address filled in. Params are looked up by fixed keys, and a
 * missing key throws NullPointerException.
 */
package com.valletix.cd.smarthome.product.service.newcmd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GenZGVoiceBox {

	/**
	 * Fills the MYSID and MYPWD markers from params mysid and mypwd. The values go in exactly as
	 * their toString gives them.
	 */
	public List<String> genZGWifi(String cmd, String cmd_send, String address485,
										  Map<String, Object> params) {
		List<String> cmdList=new ArrayList<String>();
		cmd = cmd.replace(CmdSign.getIDENTIFIER_MYSID(), params.get("mysid").toString());
		cmd = cmd.replace(CmdSign.getIDENTIFIER_MYPWD(), params.get("mypwd").toString());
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
	/**
	 * Fills the MYVK marker from params myvk, then builds the send frame as genZGWifi does.
	 */
	public List<String> genZGMyVoiceKey(String cmd, String cmd_send, String address485,
									 Map<String, Object> params) {
		List<String> cmdList=new ArrayList<String>();
		cmd = cmd.replace(CmdSign.getIDENTIFIER_MYVK(), params.get("myvk").toString());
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
	/**
	 * Returns a single string, and address485 is inserted as passed, with no hex conversion. The
	 * len value comes from params and is not computed from text here. Because text is replaced
	 * first, any marker text inside it is then replaced by the later steps.
	 */
	public String genZGVoiceSend(String cmd, String address485, Map<String, Object> params) {
		cmd = cmd.replace(CmdSign.getIDENTIFIER_TEXT(), params.get("text").toString());
		cmd = cmd.replace(CmdSign.getIDENTIFIER_LENGHT(), params.get("len").toString());
		cmd = cmd.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		return cmd;

	}
}
