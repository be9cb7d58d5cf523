import com.valletix.cd.smarthome.product.service.newcmd.CmdPolicy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Prints the commands that getCmd returns for a generator class, an operate, a 485 address and
 * key=value params, one command per line. The class may be given by its simple name (GenCurtain)
 * or its full name. Params are passed as Strings.
 *
 * java -cp target/classes examples/CmdExample.java GenCurtain genCmdOffset 01 text=7
 */
public class CmdExample {
    public static void main(String[] args) throws ClassNotFoundException {
        if (args.length < 3) {
            System.err.println("usage: CmdExample <GenClass> <operate> <address485> [key=value ...]");
            System.exit(2);
        }
        String name = args[0].contains(".") ? args[0]
                : CmdPolicy.class.getPackage().getName() + "." + args[0];
        Map<String, Object> params = new HashMap<>();
        for (int i = 3; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            params.put(args[i].substring(0, eq), args[i].substring(eq + 1));
        }
        List<String> cmds = new CmdPolicy().getCmd(Class.forName(name), args[1], args[2], params);
        for (String cmd : cmds) {
            System.out.println(cmd);
        }
    }
}
