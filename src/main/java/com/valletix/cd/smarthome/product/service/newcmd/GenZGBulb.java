/*
 * Fills bulb command templates from a params map and returns them as an ordered list of strings.
 * Each method pairs one or more action templates with a send template. The action template takes
 * values such as light, time, hue, sat, type or step. The send template takes the address from
 * CmdStringUtil.stringToHexString plus src and dst. Nothing is kept between calls: every method
 * works only on its arguments and returns a new ArrayList.
 */
package com.valletix.cd.smarthome.product.service.newcmd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GenZGBulb {

	/**
	 * Returns two strings: first the level template with light and time filled in, then the send
	 * template with address, src and dst. String.replace swaps every occurrence of a marker and
	 * leaves the template unchanged when the marker is absent. If a key is missing from params,
	 * get returns null and toString throws NullPointerException.
	 */
	public  List<String> genMvToLevel(String cmd_mvToLevel, String cmd_send, String address485,
			Map<String, Object> params) {
	List<String> cmdList = new ArrayList<>();
	// The send template receives the converted address, not the raw argument. Reassigning the
	// parameter does not change the caller's string.
	address485=CmdStringUtil.stringToHexString(address485);
			//将params的light,time的值赋值到模板中
			cmd_mvToLevel = cmd_mvToLevel.replace(CmdSign.getIDENTIFIER_LIGHT(), params.get("light").toString());
			// Replacements run in order, so if the inserted light value itself contained the time
			// marker, this step would replace it too.
			cmd_mvToLevel = cmd_mvToLevel.replace(CmdSign.getIDENTIFIER_TIME(), params.get("time").toString());
			cmdList.add(cmd_mvToLevel);
			
			//将地址485和params的src,dst的值赋值到模板中
			cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
			cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
			cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
			cmdList.add(cmd_send);
		return cmdList;
	}
	
	
	/**
	 * Builds the same two-element list as genMvToLevel from the same inputs, step for step.
	 */
	public  List<String> genMvToLevel2(String cmd_mvToLevel, String cmd_send, String address485,
			Map<String, Object> params) {
	List<String> cmdList = new ArrayList<>();
	address485=CmdStringUtil.stringToHexString(address485);
			//将params的light,time的值赋值到模板中
			cmd_mvToLevel = cmd_mvToLevel.replace(CmdSign.getIDENTIFIER_LIGHT(), params.get("light").toString());
			cmd_mvToLevel = cmd_mvToLevel.replace(CmdSign.getIDENTIFIER_TIME(), params.get("time").toString());
			cmdList.add(cmd_mvToLevel);
			
			//将地址485和params的src,dst的值赋值到模板中
			cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
			cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
			cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
			cmdList.add(cmd_send);
		return cmdList;
	}

	/**
	 * Returns four strings in fixed order: close template, first send frame, second close
	 * template, second send frame. For example, time=3, hue=120, sat=50 and light=0 fill the first
	 * template with 3, 120 and 50, and the second with 3 and 0.
	 */
	public  List<String> genClose(String cmd_close, String cmd_send1, String cmd_close2, String cmd_send2,
			String address485, Map<String, Object> params) {
		List<String> cmdList = new ArrayList<>();
		cmd_close = cmd_close.replace(CmdSign.getIDENTIFIER_TIME(), params.get("time").toString());
		cmd_close = cmd_close.replace(CmdSign.getIDENTIFIER_HUE(), params.get("hue").toString());
		cmd_close = cmd_close.replace(CmdSign.getIDENTIFIER_SAT(), params.get("sat").toString());
		cmdList.add(cmd_close);
		
		//将地址485和params的src,dst的值赋值到模板中
		address485=CmdStringUtil.stringToHexString(address485);
		cmd_send1 = cmd_send1.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		cmd_send1 = cmd_send1.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
		cmd_send1 = cmd_send1.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
		cmdList.add(cmd_send1);
		
		//将params的time和light的值赋值到指定的位置
		cmd_close2 = cmd_close2.replace(CmdSign.getIDENTIFIER_TIME(), params.get("time").toString());
		cmd_close2 = cmd_close2.replace(CmdSign.getIDENTIFIER_LIGHT(), params.get("light").toString());
		cmdList.add(cmd_close2);
		
		//将地址和params的src,dst的值赋值到模板中
		cmd_send2 = cmd_send2.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		cmd_send2 = cmd_send2.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
		cmd_send2 = cmd_send2.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
		cmdList.add(cmd_send2);
		return cmdList;
	}

	
	//移动
	public  List<String> genMove(String cmd_move, String cmd_send, String address485,
			Map<String, Object> params) {
		// The move template takes type and step but no time value, so a time marker in it would
		// stay unreplaced.
		List<String> cmdList = new ArrayList<>();
		//将params的type和step设置赋值到模板中
		cmd_move = cmd_move.replace(CmdSign.getIDENTIFIER_TYPE(), params.get("type").toString());
		cmd_move = cmd_move.replace(CmdSign.getIDENTIFIER_STEP(), params.get("step").toString());
		cmdList.add(cmd_move);
		
		//将地址和params的src,dst设置赋值到模板中
		address485=CmdStringUtil.stringToHexString(address485);
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
		cmdList.add(cmd_send);
		return cmdList;
	}
	
	//步进
	public  List<String> genStep(String cmd_step, String cmd_send, String address485,
			Map<String, Object> params) {
		// Same shape as genMove, except that time is also filled into the step template.
		List<String> cmdList = new ArrayList<>();
				//将params的type，step，time设置赋值到指定的位置
		cmd_step = cmd_step.replace(CmdSign.getIDENTIFIER_TYPE(), params.get("type").toString());
		cmd_step = cmd_step.replace(CmdSign.getIDENTIFIER_STEP(), params.get("step").toString());
		cmd_step = cmd_step.replace(CmdSign.getIDENTIFIER_TIME(), params.get("time").toString());
		cmdList.add(cmd_step);
		
		//将地址和params的src,dst设置赋值到模板中
		address485=CmdStringUtil.stringToHexString(address485);
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
		cmdList.add(cmd_send);
		return cmdList;
	}
	
	//停止
	public  List<String> genStop(String cmd_stop, String cmd_send, String address485,
			Map<String, Object> params) {
	List<String> cmdList = new ArrayList<>();
	// The stop template is added as given, with no markers replaced, so params affects only the
	// send frame.
	cmdList.add(cmd_stop);
	address485=CmdStringUtil.stringToHexString(address485);
		//将地址和params的src,dst的值赋值到模板中
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
		cmdList.add(cmd_send);
		return cmdList;
	}
	
	//设置色调、饱和度和亮度
	public  List<String> genHueandsat(String cmd_hueandsat, String cmd_send1, String cmd_mvToLevel, String cmd_send2,
			String address485, Map<String, Object> params) {
		// Same four-string layout as genClose. The first template gets hue, sat and time, and the
		// third gets light and time. The address is converted once before the first send frame and
		// reused for the second.
		List<String> cmdList = new ArrayList<>();
		//将cmd和params的值，设置赋值到模板中
		cmd_hueandsat = cmd_hueandsat.replace(CmdSign.getIDENTIFIER_HUE(), params.get("hue").toString());
		cmd_hueandsat = cmd_hueandsat.replace(CmdSign.getIDENTIFIER_SAT(), params.get("sat").toString());
		cmd_hueandsat = cmd_hueandsat.replace(CmdSign.getIDENTIFIER_TIME(), params.get("time").toString());
		cmdList.add(cmd_hueandsat);
		
		//将cmd_send和485及params的值设置赋值到模板中
		address485=CmdStringUtil.stringToHexString(address485);
		cmd_send1 = cmd_send1.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		cmd_send1 = cmd_send1.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
		cmd_send1 = cmd_send1.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
		cmdList.add(cmd_send1);
		
		//将params的light,time的值，设置赋值到模板中
		cmd_mvToLevel = cmd_mvToLevel.replace(CmdSign.getIDENTIFIER_LIGHT(), params.get("light").toString());
		cmd_mvToLevel = cmd_mvToLevel.replace(CmdSign.getIDENTIFIER_TIME(), params.get("time").toString());
		cmdList.add(cmd_mvToLevel);
		//将地址485和params的src,dst的值，设置赋值到模板中
		cmd_send2 = cmd_send2.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		cmd_send2 = cmd_send2.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
		cmd_send2 = cmd_send2.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
		cmdList.add(cmd_send2);
		return cmdList;
	}

	/**
	 * Matches genHueandsat except that the third template is filled with light and step instead of
	 * light and time. Params therefore needs step here, while time is still read for the first
	 * template.
	 */
	public  List<String> genAutoMode(String cmd_hueandsat, String cmd_send1, String cmd_mvToLevel, String cmd_send2,
			String address485, Map<String, Object> params) {
		List<String> cmdList = new ArrayList<>();
		//将cmd和params的值，设置赋值到模板中
				cmd_hueandsat = cmd_hueandsat.replace(CmdSign.getIDENTIFIER_HUE(), params.get("hue").toString());
				cmd_hueandsat = cmd_hueandsat.replace(CmdSign.getIDENTIFIER_SAT(), params.get("sat").toString());
				cmd_hueandsat = cmd_hueandsat.replace(CmdSign.getIDENTIFIER_TIME(), params.get("time").toString());
				cmdList.add(cmd_hueandsat);
				
			//将cmd_send和485及params的值设置赋值到模板中
				address485=CmdStringUtil.stringToHexString(address485);
				cmd_send1 = cmd_send1.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
				cmd_send1 = cmd_send1.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
				cmd_send1 = cmd_send1.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
				cmdList.add(cmd_send1);	
		//将params的light,step的值，设置赋值到模板中
				cmd_mvToLevel = cmd_mvToLevel.replace(CmdSign.getIDENTIFIER_LIGHT(), params.get("light").toString());
				cmd_mvToLevel = cmd_mvToLevel.replace(CmdSign.getIDENTIFIER_STEP(), params.get("step").toString());
				cmdList.add(cmd_mvToLevel);
		//将地址485和params的src,dst的值，设置赋值到模板中
				cmd_send2 = cmd_send2.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
				cmd_send2 = cmd_send2.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
				cmd_send2 = cmd_send2.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
				cmdList.add(cmd_send2);
		return cmdList;
	}
}
