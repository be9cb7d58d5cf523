/*
 * Builds curtain-motor command strings by filling placeholders in caller-supplied templates. Each
 * method first replaces every occurrence of the CmdSign address identifier with address485. The
 * offset and timing methods then parse integers from params, zero-pad them to fixed widths and
 * substitute them for the text or up/down-time identifiers. No state is kept between calls.
 */
package com.valletix.cd.smarthome.product.service.newcmd;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

/**
 * 窗帘 指令集
 */
public class GenCurtain {
	/**
	 * Only the address placeholder is filled here. params is not read here, nor in the stop, down,
	 * query, verify and status builders.
	 */
	public String genCmdUp(String cmd_up, String address485,
			Map<String, Object> params) {
		
		String cmd = cmd_up.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		return cmd;
	}
	
	public String genCmdStop(String cmd_stop, String address485, Map<String, Object> params)
	{
		String cmd = cmd_stop.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		return cmd;
	}
	
	public String genCmdDown(String cmd_down, String address485, Map<String, Object> params)
	{
		String cmd = cmd_down.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		return cmd;
	}
	
	public String genCmdQuery(String cmd_query, String address485, Map<String, Object> params)
	{
		String cmd = cmd_query.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		return cmd;
	}
	
	/***
	 * 偏移量
	 */
	public String genCmdOffset(String cmd_offset, String address485, Map<String, Object> params)
	{
		String cmd = cmd_offset.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		NumberFormat nf = new DecimalFormat("000");
		// The text value must be present, or toString throws NullPointerException, and it must
		// parse as an integer, or parseInt throws NumberFormatException. It is padded to three
		// digits, so 5 becomes 005, while longer values print in full, so 1234 stays 1234.
		String text = nf.format(Integer.parseInt(params.get("text").toString()));
		cmd = cmd.replace(CmdSign.getIDENTIFIER_TEXT(), text);
		return cmd;
	}
	
	/***
	 * 全开或全关时间
	 */
	public String genCmdFullTime(String cmd_fullTime, String address485, Map<String, Object> params)
	{
		String cmd = cmd_fullTime.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		NumberFormat nf = new DecimalFormat("00000");
		// Both times are padded to five digits, so 1200 becomes 01200. Up time is substituted
		// before down time.
		String upTime = nf.format(Integer.parseInt(params.get("upTime").toString()));
		String downTime = nf.format(Integer.parseInt(params.get("downTime").toString()));
		cmd = cmd.replace(CmdSign.getIDENTIFIER_UP_TIME(), upTime);
		cmd = cmd.replace(CmdSign.getIDENTIFIER_DOWN_TIME(), downTime);
		return cmd;
	}
	
	/***
	 * 延时时间
	 */
	public String genCmdDelayTime(String cmd_delayTime, String address485, Map<String, Object> params)
	{
		String cmd = cmd_delayTime.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		NumberFormat nf = new DecimalFormat("0000");
		// Padding is four digits here, so 30 becomes 0030.
		String upTime = nf.format(Integer.parseInt(params.get("upTime").toString()));
		String downTime = nf.format(Integer.parseInt(params.get("downTime").toString()));
		cmd = cmd.replace(CmdSign.getIDENTIFIER_UP_TIME(), upTime);
		cmd = cmd.replace(CmdSign.getIDENTIFIER_DOWN_TIME(), downTime);
		return cmd;
	}
	
	/***
	 * verify 校对
	 */
	public String genCmdVerify(String cmd_verify, String address485, Map<String, Object> params)
	{
		String cmd = cmd_verify.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		return cmd;
	}
	
	/***
	 * 查询状态(运动方向+当前位置)
	 */
	public String genCmdQueryStatus(String cmd_queryStatus, String address485, Map<String, Object> params)
	{
		String cmd = cmd_queryStatus.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		return cmd;	
	}

}
