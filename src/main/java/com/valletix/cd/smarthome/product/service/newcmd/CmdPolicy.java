package com.valletix.cd.smarthome.product.service.newcmd;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.SoftReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads cmd.ini and cmdModel.ini through CmdFileUtil, then calls the device class method named in
 * the matched cmd.ini section.
 */
public class CmdPolicy implements CmdEntry, CmdPackage {

    private SoftReference<Map<String, String>> sr = null;

    public CmdPolicy() {
        //init cmdini file
        init();
    }


    /**
     * 解析指令工厂文件
     */
    public void init() {
        //load cmd.ini file
        File file = Cmd.getCmdini();
        InputStream input = Cmd.getCmdiniInput();
        // The bundled cmd.ini beside this class is used only when neither an external file nor an
        // external stream is set.
        if (file == null && input == null) {
            input = this.getClass().getResourceAsStream("cmd.ini");
        }
        loadFile(file, input);
    }


    /**
     * 加载ini文件(可在本地中读取ini文件或者使用默认的,优先使用在本地中读取的ini文件)
     *
     * @param file
     * @param input
     */
    public void loadFile(File file, InputStream input) {
        BufferedReader reader = null;
        // A file wins over a stream. If the file is missing, the trace is printed and reader stays
        // null, and that null is still passed to loadData.
        if (file != null) {
            try {
                reader = new BufferedReader(new FileReader(file));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            if (input != null) {
                reader = new BufferedReader(new InputStreamReader(input));
            }
        }
        CmdFileUtil.loadData(reader);
    }


    /**
     * 根据operate解析ini文件并执行方法产生命令
     *
     * @param clazz      设备实例class
     * @param operate    操作标识
     * @param address485 设备地址
     * @param params     参数
     * @return 返回命令内容集合
     */
    @Override
    public List<String> getCmd(Class<?> clazz, String operate, String address485, Map<String, Object> params) {
        //get class name
        String clazzName = clazz.getName().substring(clazz.getName().lastIndexOf(".") + 1, clazz.getName().length());
        //get value from cmd.ini
        StringBuffer sbId = new StringBuffer(clazzName).append("_").append(operate);
        // The section key is the simple class name, an underscore and the operation. For example,
        // class a.b.Light with operate "on" gives "Light_on".
        Map<String, String> itemMap = CmdFileUtil.getSectionsMap().get(sbId.toString());
        return handleCmd(clazz, itemMap, address485, params);
    }


    /**
     * 根据方法模式处理命令列表内容，适合操作参数多样化设计
     *
     * @param clazz      设备实例class
     * @param itemMap    键值对
     * @param address485 设备地址
     * @param params     命令参数
     * @return 可能要下发的命令内容
     */
    @Override
    public List<String> handleCmd(Class<?> clazz, Map<String, String> itemMap, String address485,
                                  Map<String, Object> params) {
        List<String> cmdList = new ArrayList<>();
        // An operate with no cmd.ini section gives an empty list, as a failing method does.
        if (itemMap == null) {
            return cmdList;
        }
        Cmd cmd = new Cmd(itemMap.get("fun"), itemMap.get("orderid"), itemMap.get("type"));
        // With type "all" the method must return a List of commands. Any other type means one
        // String. The section must define fun, orderid and type.
        if (cmd.getType().equals("all")) {
            // Any failure in lookup or invocation is dropped, so the caller gets an empty list
            // instead of an exception.
            try {
                cmdList.addAll((List<String>) cmdInvoke(clazz, cmd, address485, params));
            } catch (Exception e) {
            }
        } else {
            try {
                cmdList.add((String) cmdInvoke(clazz, cmd, address485, params));
            } catch (Exception e) {
            }
        }
        return cmdList;
    }


    /**
     * 反射调用方法产生命令
     *
     * @param clazz      * ps:private需要访问权限也需要通过setAccessible
     * @param cmd        cmd.ini文件中方法说明
     * @param address485 设备地址
     * @param params     参数
     * @return 返回object
     * @throws Exception
     */
    @Override
    public <T> Object cmdInvoke(Class<?> clazz, Cmd cmd, String address485, Map<String, Object> params)
            throws Exception {
        //get all instructions
        String[] cmdIdList = cmd.getOrderid().split(",");
        List<String> orderList = getInstructList(cmdIdList);
        int size = orderList.size();
        // Parameter types are built from the resolved count, not from the number of ids. Two
        // resolved instructions need fun(String, String, String, Map). A skipped id lowers the
        // arity.
        Class<?>[] paraClazz = new Class<?>[size + 2];
        Object[] paraObj = new Object[size + 2];
        for (int i = 0; i < size; i++) {
            paraClazz[i] = String.class;
        }
        paraClazz[size] = String.class;
        paraClazz[size + 1] = Map.class;
        for (int j = 0; j < size; j++) {
            paraObj[j] = orderList.get(j);
        }
        paraObj[size] = address485;
        paraObj[size + 1] = params;
        // getDeclaredMethod finds only methods declared on clazz itself, not inherited ones. A
        // private method would also need setAccessible.
        Method method = clazz.getDeclaredMethod(cmd.getFun(), paraClazz);
        // A new instance is made for every call, so the method cannot keep state between commands.
        Object obj = method.invoke(clazz.newInstance(), paraObj);
        return obj;
    }


    /**
     * 返回指令列表
     *
     * @param cmdIdList 指令集合
     * @return 返回真正的指令列表
     */
    @Override
    public List<String> getInstructList(String[] cmdIdList) {
        List<String> cmdModel = new ArrayList<>();
        for (int i = 0; i < cmdIdList.length; i++) {
            // Each entry must be "cmdId@version". An entry without "@" throws
            // ArrayIndexOutOfBoundsException.
            String[] cmdIdAndVersion = cmdIdList[i].split("\\@");
            String cmdId = cmdIdAndVersion[0];
            String version = cmdIdAndVersion[1];
            // For example, "10@2" looks up the cmdModel.ini section "10_2".
            String cmd = getCmdModel(version, cmdId);
            // Empty or null models are skipped, so the list can be shorter than cmdIdList.
            if (!"".equals(cmd) && cmd != null) {
                cmdModel.add(cmd);
            }
        }
        return cmdModel;
    }


    /**
     * 根据指令id和设备type拿到指令信息
     *
     * @param version 设备pid
     * @param id      指令id
     * @return 返回真正的指令
     */
    @Override
    public String getCmdModel(String version, String id) {
        String cmdModel = "";
        Map<String, String> cmdMMap = null;
        if (sr != null && sr.get() != null) {
            cmdMMap = sr.get();
            if (cmdMMap != null) {
                cmdModel = cmdMMap.get("cmdmodel");
            }
        } else {
            File file = Cmd.getCmdModel();
            InputStream input = Cmd.getCmdModelinput();
            // The bundled cmdModel.ini is used only when neither an external file nor an external
            // stream is set.
            if (file == null && input == null) {
                input = this.getClass().getResourceAsStream("cmdModel.ini");
            }
            loadFile(file, input);
            // The key is id then version, the reverse of the "id@version" order used in orderid.
            StringBuffer cmdId = new StringBuffer(id).append("_").append(version);
            cmdMMap = CmdFileUtil.getSectionsMap().get(cmdId.toString());
            // An id with no cmdModel.ini section keeps the empty model, so getInstructList skips it.
            if (cmdMMap != null && cmdMMap.size() > 0) {
                cmdModel = cmdMMap.get("cmdmodel");
            }
            cmdMMap = null;
            sr = new SoftReference<>(cmdMMap);
        }
        return cmdModel;
    }


    /**
     * 设置外部cmd.ini和cmdModel.ini文件,优先使用外部文件
     *
     * @param cmdIni   cmd.ini
     * @param cmdModel cmdModel.ini
     */
    @Override
    public void setCmdFile(File cmdIni, File cmdModel) {
        // Only stores the files in Cmd's static fields. Nothing is read here.
        Cmd.setCmdini(cmdIni);
        Cmd.setCmdModel(cmdModel);
    }

    /**
     * 设置外部cmd.ini和cmdModel.ini文件输入流,优先使用外部文件
     *
     * @param cmdIni   cmd.ini
     * @param cmdModel cmdModel.ini
     */
    @Override
    public void setCmdInputStream(InputStream cmdIni, InputStream cmdModel) {
        // Stored statically and shared by every CmdPolicy. A file set through setCmdFile still
        // takes precedence over these streams.
        Cmd.setCmdiniInput(cmdIni);
        Cmd.setCmdModelinput(cmdModel);
    }
}
