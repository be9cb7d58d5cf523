/*
 * Fills a single command template and returns it as a one-element list: genZhajiCmd fills the text
 * and op markers, and genZhajiOp fills those plus param.
 */
package com.valletix.cd.smarthome.product.service.newcmd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GenZhaJia {
	/**
	 * Needs params text and op; a missing one throws NullPointerException.
	 */
	public List<String> genZhajiCmd(String cmd, String address485,
									Map<String, Object> params) {

		List<String> cmdList=new ArrayList<String>();
		cmd = cmd.replace(CmdSign.getIDENTIFIER_TEXT(), params.get("text").toString());
		cmd = cmd.replace(CmdSign.getIDENTIFIER_OP(), params.get("op").toString());
		cmdList.add(cmd);
		return cmdList;

	}
	/**
	 * Same as genZhajiCmd with one more replacement, the PARAM marker from params param.
	 */
	public List<String> genZhajiOp(String cmd, String address485,
									Map<String, Object> params) {
		List<String> cmdList=new ArrayList<String>();
		cmd = cmd.replace(CmdSign.getIDENTIFIER_TEXT(), params.get("text").toString());
		cmd = cmd.replace(CmdSign.getIDENTIFIER_OP(), params.get("op").toString());
		cmd = cmd.replace(CmdSign.getIDENTIFIER_PARAM(), params.get("param").toString());
		cmdList.add(cmd);
		return cmdList;

	}
}
