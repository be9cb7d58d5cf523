package com.valletix.cd.smarthome.product.service.newcmd;

import java.util.Map;

/**
 * Each lock command fills only the address placeholder; params is not read.
 */
public class GenLock {
    /**
     * 生成 智能锁开锁 指令
     *
     * @param cmdOpen
     * @param address485
     * @param params
     * @return
     */
    public String genCmdOpen(String cmdOpen, String address485, Map<String, Object> params) {
        String cmd = cmdOpen.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
        return cmd;
    }

    /**
     * 生成 智能锁关锁 指令
     *
     * @param cmdClose
     * @param address485
     * @param params
     * @return
     */
    public String genCmdClose(String cmdClose, String address485, Map<String, Object> params) {
        String cmd = cmdClose.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
        return cmd;
    }

    /**
     * 生成 智能锁查询 指令
     *
     * @param cmdSearch
     * @param address485
     * @param params
     * @return
     */
    public String genCmdSearch(String cmdSearch, String address485, Map<String, Object> params) {
        String cmd = cmdSearch.replace(CmdSign.getIDENTIFIER_ADDRESS485(), address485);
        return cmd;
    }
}
