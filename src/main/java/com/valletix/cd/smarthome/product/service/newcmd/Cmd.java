/*
 * Carries one cmd.ini entry as CmdPolicy reads it: fun names the method invoked by reflection on
 * the device class, orderid lists comma-separated id@version references to cmdModel.ini templates,
 * and type "all" makes handleCmd expect a List result instead of one String. The static fields
 * hold external sources for both ini files and are shared by every instance.
 */
package com.valletix.cd.smarthome.product.service.newcmd;

import java.io.File;
import java.io.InputStream;

public class Cmd {
    private String fun;
    private String orderid;
    private String type;
    /**
     * CmdPolicy reads these on each load; if both a File and a stream are set for the same ini
     * file, loadFile uses the File and ignores the stream.
     */
    private static File cmdini;
    private static File cmdModel;
    private static InputStream cmdiniInput;
    private static InputStream cmdModelinput;


    public Cmd(String fun, String orderid, String type) {
        this.fun = fun;
        this.orderid = orderid;
        this.type = type;
    }

    public String getFun() {
        return fun;
    }

    public void setFun(String fun) {
        this.fun = fun;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static File getCmdini() {
        return cmdini;
    }

    public static void setCmdini(File cmdini) {
        Cmd.cmdini = cmdini;
    }

    public static File getCmdModel() {
        return cmdModel;
    }

    public static void setCmdModel(File cmdModel) {
        Cmd.cmdModel = cmdModel;
    }

    public static InputStream getCmdiniInput() {
        return cmdiniInput;
    }

    public static void setCmdiniInput(InputStream cmdiniInput) {
        Cmd.cmdiniInput = cmdiniInput;
    }

    public static InputStream getCmdModelinput() {
        return cmdModelinput;
    }

    public static void setCmdModelinput(InputStream cmdModelinput) {
        Cmd.cmdModelinput = cmdModelinput;
    }
}
