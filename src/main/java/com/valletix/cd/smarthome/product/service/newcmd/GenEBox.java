/*
 * Builds control-box commands from templates by putting address485 in the address identifier. The
 * parameterised variant also inserts the toString of the type and param values, and throws
 * NullPointerException if either is missing.
 */
package com.valletix.cd.smarthome.product.service.newcmd;

import java.util.Map;

/**
 * 指令集
 */
public class GenEBox{
	
	public String genQueryCmdBy485(String cmd_send, String address485, Map<String, Object> params)
	{
		String cmd = cmd_send.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		return cmd;		
	}
	
	/***
	 * 从params解析参数
	 */
	public String genCmdByParam(String cmd_send, String address485, Map<String, Object> params)
	{
		String cmd = cmd_send.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		cmd = cmd.replace(CmdSign.getIDENTIFIER_TYPE(), params.get("type").toString());
		cmd = cmd.replace(CmdSign.getIDENTIFIER_PARAM(), params.get("param").toString());
		return cmd;
	} 
	
}
