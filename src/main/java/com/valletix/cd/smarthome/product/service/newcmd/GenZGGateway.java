/*
 * Fills gateway command templates; some methods return a single string, others a list.
 * genCloseSession and genNetworking fill only the text marker, and genNetworkLeave hands back its
 * template as given. genZGLeave and genInspection put the hex-encoded 485 address into their
 * template. genInspectionDoor pairs the unchanged inspection template with a send frame that
 * carries the address, src and dst, just as the device generator classes do.
 */
package com.valletix.cd.smarthome.product.service.newcmd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GenZGGateway {

	/**
	 * Returns a one-element list. params must contain text, or toString on the null lookup throws
	 * NullPointerException.
	 */
	public List<String> genCloseSession(String cmd_close, String address485,
			Map<String, Object> params) {

		List<String> cmdList=new ArrayList<String>();
		String temp = cmd_close.replace(CmdSign.getIDENTIFIER_TEXT(), params.get("text").toString());
		cmdList.add(temp);
		return cmdList;

	}

	/**
	 * cmd_network is added first, unchanged. The networking frame with "text" filled
	 * in comes second.
	 */
	public List<String> genNetworking(String cmd_network,String cmd_networking, String address485,
			Map<String, Object> params) {
		List<String> cmdList=new ArrayList<String>();
		cmdList.add(cmd_network);

		String temp = cmd_networking.replace(CmdSign.getIDENTIFIER_TEXT(), params.get("text").toString());
		cmdList.add(temp);
		return cmdList;

	}

	/**
	 * Returns cmd_network_leave exactly as it was passed in.
	 */
	public String genNetworkLeave(String cmd_network_leave, String address485,
			Map<String, Object> params) {

		return cmd_network_leave;

	}



	/**
	 * Returns a plain string rather than a list. The 485 marker is replaced by
	 * CmdStringUtil.stringToHexString(address485), and no src or dst filling takes place.
	 */
	public String genZGLeave(String cmd_ZGLeave, String address485,
			Map<String, Object> params) {

		address485 = CmdStringUtil
				.stringToHexString(address485);
		cmd_ZGLeave = cmd_ZGLeave.replace(
				CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		return cmd_ZGLeave;

	}


	/**
	 * Same transformation as genZGLeave, applied to the inspection template.
	 */
	public String genInspection(String cmd_inspection, String address485,
			Map<String, Object> params) {


		address485 = CmdStringUtil
				.stringToHexString(address485);
		cmd_inspection = cmd_inspection.replace(
				CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		return cmd_inspection;

	}

	/**
	 * The inspection template goes first, unchanged. The send frame goes second, with its address,
	 * src and dst filled in that order.
	 */
	public List<String> genInspectionDoor(String cmd_inspection, String cmd_send, String address485,
								   Map<String, Object> params) {
		List<String> cmdList=new ArrayList<String>();
		cmdList.add(cmd_inspection);

		address485 = CmdStringUtil
				.stringToHexString(address485);
		cmd_send = cmd_send.replace(
				CmdSign.getIDENTIFIER_ADDRESS485(), address485);
		cmd_send = cmd_send.replace(
				CmdSign.getIDENTIFIER_SRC(), params.get("src").toString());
		cmd_send = cmd_send.replace(
				CmdSign.getIDENTIFIER_DST(), params.get("dst").toString());
		cmdList.add(cmd_send);
		return cmdList;

	}

}
