/*
 * Fills curtain command templates from a params map and returns each as a list of strings: the
 * action command first, then its send frame. The action templates take at most one params value
 * (time or text), and some are added unchanged. The send frame gets the address from
 * CmdStringUtil.stringToHexString plus src and dst, except in genOnoffLight, which fixes both to
 * 1. No state is shared between methods.
 */
package com.valletix.cd.smarthome.product.service.newcmd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GenZGCurtain {

	//设置开开所用时间
	public  List<String> genTotalTime(String cmd_totalTime, String cmd_send, String address485,
			Map<String, Object> params) {
		// The first string carries only the time value, and the second carries the converted
		// address with src and dst. If the template holds the time marker twice, time=30 replaces
		// both with 30.
		List<String> cmdList = new ArrayList<>();
		//将time参数，赋值到模板中
		cmd_totalTime = cmd_totalTime.replace(CmdSign.getIDENTIFIER_TIME(), params.get("time").toString());
		cmdList.add(cmd_totalTime);
		
		//将地址485和params的src,dst的值赋值到模板中
		address485=CmdStringUtil.stringToHexString(address485);
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
		cmdList.add(cmd_send);
	return cmdList;
	}
	
	//设置开开所用时间上升
	public  List<String> genTotalTimeUp(String cmd_totalTime, String cmd_send, String address485,
			Map<String, Object> params) {
		// For the same arguments this returns exactly what genTotalTime returns; only the template
		// passed in can differ.
		List<String> cmdList = new ArrayList<>();
		//将time参数，赋值到模板中
		cmd_totalTime = cmd_totalTime.replace(CmdSign.getIDENTIFIER_TIME(), params.get("time").toString());
		cmdList.add(cmd_totalTime);
		
		//将地址485和params的src,dst的值赋值到模板中
		address485=CmdStringUtil.stringToHexString(address485);
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
		cmdList.add(cmd_send);
	return cmdList;
	}
	
	//设置移动间隔时间
	public  List<String> genDelayTime(String cmd_delayTime, String cmd_send, String address485,
			Map<String, Object> params) {
	// Same pattern as genTotalTime, using the delay template: one time value, then the send frame.
	List<String> cmdList = new ArrayList<>();
		//将time参数，赋值到模板中
	cmd_delayTime = cmd_delayTime.replace(CmdSign.getIDENTIFIER_TIME(), params.get("time").toString());
	cmdList.add(cmd_delayTime);
		//将地址485和params的src,dst的值赋值到模板中
	address485=CmdStringUtil.stringToHexString(address485);
	cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
	cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
	cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
	cmdList.add(cmd_send);
	return cmdList;
	}

	//设置电机校准
	public  List<String> genCorrect(String cmd_correct, String cmd_send, String address485,
			Map<String, Object> params) {
	// Fills text rather than time, so params needs text, src and dst.
	List<String> cmdList = new ArrayList<>();
	//将text参数，赋值到模板中
	cmd_correct = cmd_correct.replace(CmdSign.getIDENTIFIER_TEXT(), params.get("text").toString());
	cmdList.add(cmd_correct);
	//将地址485和params的src,dst的值赋值到模板中
	address485=CmdStringUtil.stringToHexString(address485);
	cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
	cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
	cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
	cmdList.add(cmd_send);
	return cmdList;
	}
	
	//开
	public  List<String> genOpen(String cmd_open, String cmd_send, String address485,
			Map<String, Object> params) {
	List<String> cmdList = new ArrayList<>();
		// The open template goes into the list unchanged, yet params must still hold src and dst
		// for the send frame.
		cmdList.add(cmd_open);
		//将地址485和params的src,dst赋值到模板中
		address485=CmdStringUtil.stringToHexString(address485);
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
		cmdList.add(cmd_send);
		return cmdList;
	}
	
	//关
	public  List<String> genDown(String cmd_down, String cmd_send, String address485,
			Map<String, Object> params) {
		List<String> cmdList = new ArrayList<>();
		// As in genOpen, the down template is added as given, and only the send frame is filled.
		cmdList.add(cmd_down);
		//将地址485和params的src,dst赋值到模板中
		address485=CmdStringUtil.stringToHexString(address485);
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
		cmdList.add(cmd_send);
		return cmdList;
    }

	//停
	public  List<String> genStop(String cmd_stop, String cmd_send, String address485,
			Map<String, Object> params) {
		List<String> cmdList = new ArrayList<>();
		// The stop template is added unchanged, and params supplies only src and dst.
		cmdList.add(cmd_stop);
		//将地址485和params的src,dst的值赋值到模板中
		address485=CmdStringUtil.stringToHexString(address485);
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
		cmdList.add(cmd_send);
		return cmdList;
    }
	
	//移动设值
	public  List<String> genPercent(String cmd_percent, String cmd_send, String address485,
			Map<String, Object> params) {
		// Every text marker in the template becomes the text value; for example, text=50 puts 50
		// at each marker.
		List<String> cmdList = new ArrayList<>();
		//将text参数，赋值到模板中
		cmd_percent = cmd_percent.replace(CmdSign.getIDENTIFIER_TEXT(), params.get("text").toString());
		cmdList.add(cmd_percent);
		//将地址485和params的src,dst的值赋值到模板中
		address485=CmdStringUtil.stringToHexString(address485);
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
		cmdList.add(cmd_send);
			return cmdList;
    }
	
	//读取百分比
	public  List<String> genReadPercent(String cmd_readPercent, String cmd_send, String address485,
			Map<String, Object> params) {
		List<String> cmdList = new ArrayList<>();
		// The read template is passed through untouched; its send frame still needs src and dst in
		// params.
		cmdList.add(cmd_readPercent);
		//将地址485和params的src,dst的值赋值到模板中
		address485=CmdStringUtil.stringToHexString(address485);
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
		cmdList.add(cmd_send);
	return cmdList;
	}

	public List<String> genAutoSetTime(String cmd_autoset, String cmd_send, String address485,
			Map<String, Object> params) {
		// Same shape as genPercent, filling text into the auto-set template.
		List<String> cmdList = new ArrayList<>();
		//将text参数，赋值到模板中
		cmd_autoset = cmd_autoset.replace(CmdSign.getIDENTIFIER_TEXT(), params.get("text").toString());
		cmdList.add(cmd_autoset);	
		//将地址485和params的src,dst的值赋值到模板中
		address485=CmdStringUtil.stringToHexString(address485);
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
		cmdList.add(cmd_send);
		
		return cmdList;
	}

	
	//开关灯，主要控制指示灯的灭与亮
	public  List<String> genOnoffLight(String cmd_light, String cmd_send, String address485, Map<String, Object> params) {
		// Params is read only for text. Any src or dst entries in it have no effect, because the
		// send frame uses fixed values.
		List<String> cmdList = new ArrayList<>();
		//将text参数，赋值到模板中
		cmd_light = cmd_light.replace(CmdSign.getIDENTIFIER_TEXT(), params.get("text").toString());
		cmdList.add(cmd_light);
		//将地址485赋值到模板中
		address485=CmdStringUtil.stringToHexString(address485);
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		//开关灯，主要控制指示灯的灭与亮,src和dst为1，不需要设置
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_SRC(), "1");
		cmd_send = cmd_send.replace(CmdSign.getIDENTIFIER_DST(), "1");
		cmdList.add(cmd_send);
		
		return cmdList;
	}
}
