/*
 * Tests CmdPolicy loading external cmd.ini and cmdModel.ini text from files or streams, resolving
 * instruction ids, and running generators through getCmd, handleCmd and cmdInvoke, plus some
 * generator and string helpers, tt and the CmdExample launcher. Loaded sections go into the static
 * map of CmdFileUtil, which no load clears, so sections stay visible to later tests and to every
 * CmdPolicy.
 */
package com.valletix.cd.smarthome.product.service.newcmd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CmdPolicyTest {
    // Section names the bundled files do not use, so the shared section map keeps both.
    private static final String CMD_INI = "[GenZGSocket_extOn]\nfun=genON\norderid=on@ExtTest,send@ExtTest\ntype=all\n"
            + "[GenCurtain_extOffset]\nfun = genCmdOffset\norderid=offset@ExtTest\ntype=single\n";
    /**
     * The line starting with ; is skipped. An id such as on@ExtTest is looked up as the section
     * on_ExtTest, and empty_ExtTest holds an empty cmdmodel for the skip check below.
     */
    private static final String MODEL_INI = "; external models\n[on_ExtTest]\ncmdmodel=EXT_ON\n"
            + "[send_ExtTest]\ncmdmodel=EXT_SEND {485} {src}={dst}\n[offset_ExtTest]\ncmdmodel=EXT_OFFSET {485} {text}\n"
            + "[empty_ExtTest]\ncmdmodel=\n";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Sets both external sources back to null after each test; sections already loaded stay in the
     * shared map.
     */
    @After
    public void reset() {
        CmdPolicy policy = new CmdPolicy();
        policy.setCmdFile(null, null);
        policy.setCmdInputStream(null, null);
    }

    private static Map<String, Object> params(String... kv) {
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            params.put(kv[i], kv[i + 1]);
        }
        return params;
    }

    private static InputStream stream(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }

    private static void assertExternalSections(CmdPolicy policy) {
        // The generator decides formatting: for GenZGSocket the address 0A becomes 0x0A, while
        // GenCurtain keeps 01 and pads text 7 to 007.
        List<String> on = Arrays.asList("EXT_ON", "EXT_SEND 0x0A 1=2");
        assertEquals(on, policy.getCmd(GenZGSocket.class, "extOn", "0A", params("src", "1", "dst", "2")));
        assertEquals(Collections.singletonList("EXT_OFFSET 01 007"),
                policy.getCmd(GenCurtain.class, "extOffset", "01", params("text", "7")));
        // the cmd.ini sections are still there after the cmdModel loads
        assertEquals(on, policy.getCmd(GenZGSocket.class, "extOn", "0A", params("src", "1", "dst", "2")));
    }

    @Test
    public void externalFilesGiveTheirCommandsInOrder() throws Exception {
        File cmdIni = tmp.newFile("cmd.ini");
        File cmdModel = tmp.newFile("cmdModel.ini");
        Files.write(cmdIni.toPath(), CMD_INI.getBytes(StandardCharsets.UTF_8));
        Files.write(cmdModel.toPath(), MODEL_INI.getBytes(StandardCharsets.UTF_8));
        CmdPolicy policy = new CmdPolicy();
        policy.setCmdFile(cmdIni, cmdModel);
        // The files are set on one policy but checked through a new one, which works because
        // sections live in the shared static map.
        assertExternalSections(new CmdPolicy());
    }

    @Test
    public void externalStreamsGiveTheirCommandsInOrder() {
        CmdPolicy policy = new CmdPolicy();
        policy.setCmdInputStream(stream(CMD_INI), stream(MODEL_INI));
        policy.init();
        assertExternalSections(policy);
    }

    @Test
    public void laterSectionOfTheSameNameWins() {
        CmdPolicy policy = new CmdPolicy();
        policy.setCmdInputStream(stream(CMD_INI), stream(MODEL_INI));
        policy.init();
        // Loading GenCurtain_extOffset again replaces the whole section, so its orderid now points
        // at offset_ExtTest2 and 42 is padded to 042.
        policy.setCmdInputStream(stream("[GenCurtain_extOffset]\nfun=genCmdOffset\norderid=offset@ExtTest2\ntype=single\n"),
                stream("[offset_ExtTest2]\ncmdmodel=NEW {text}\n"));
        policy.init();
        assertEquals(Collections.singletonList("NEW 042"),
                policy.getCmd(GenCurtain.class, "extOffset", "01", params("text", "42")));
    }

    @Test
    public void generatorThatThrowsGivesAnEmptyList() {
        // A missing text param for GenCurtain and a missing dst for GenZGSocket give an empty list
        // instead of an exception reaching the caller.
        assertTrue(new CmdPolicy().getCmd(GenCurtain.class, "genCmdOffset", "01", params()).isEmpty());
        assertTrue(new CmdPolicy().getCmd(GenZGSocket.class, "genON", "0A", params("src", "1")).isEmpty());
        // an operate with no cmd.ini section gives an empty list too
        assertTrue(new CmdPolicy().getCmd(GenCurtain.class, "noSuchOperate", "01", params("text", "7")).isEmpty());
    }

    @Test
    public void instructionsResolveAndRunFromAMapOrACmd() throws Exception {
        CmdPolicy policy = new CmdPolicy();
        policy.setCmdInputStream(null, stream(MODEL_INI));
        // an empty cmdmodel and an id with no cmdModel.ini section are skipped
        assertEquals(Arrays.asList("EXT_OFFSET {485} {text}", "EXT_ON"),
                policy.getInstructList(new String[]{"offset@ExtTest", "empty@ExtTest", "absent@ExtTest", "on@ExtTest"}));
        // With both sources null, getCmdModel reads the bundled offset_GenCurtain section, and an
        // id with no section gives an empty String, not null.
        policy.setCmdInputStream(null, null);
        assertEquals("{485}:CURTAIN_OFFSET:{text}", policy.getCmdModel("GenCurtain", "offset"));
        assertEquals("", policy.getCmdModel("GenCurtain", "absent"));

        // handleCmd takes a section as a map of fun, orderid and type; cmdInvoke below takes the
        // same three values as a Cmd.
        Map<String, String> section = new HashMap<>();
        section.put("fun", "genCmdOffset");
        section.put("orderid", "offset@GenCurtain");
        section.put("type", "single");
        assertEquals(Collections.singletonList("01:CURTAIN_OFFSET:1234"),
                policy.handleCmd(GenCurtain.class, section, "01", params("text", "1234")));
        Cmd cmd = new Cmd("genON", "on@GenZGSocket,send@GenZGSocket", "all");
        assertEquals(Arrays.asList("SOCKET_ON", "SEND:0x0A:1:2"),
                policy.cmdInvoke(GenZGSocket.class, cmd, "0A", params("src", "1", "dst", "2")));
    }

    @Test
    public void longMusicNameIsDecodedFromTheReply() {
        // 22 hex digits of header, the length in bytes, then each UTF-16 character little-endian
        String reply = "AA0102030405060708090A" + "06" + "604F7D594100" + "FF";
        assertEquals("你好A", GenPowerAmplifier.getLongMusicName(reply));
        assertEquals("你好A", GenPowerAmplifier2.getLongMusicName(reply));
        // A reply too short to reach the length byte, or with non-hex digits there, gives null.
        assertNull(GenPowerAmplifier.getLongMusicName("AA01"));
        assertNull(GenPowerAmplifier2.getLongMusicName("AA0102030405060708090AZZ"));
    }

    @Test
    public void hexText() {
        // Integers get at least two lower-case hex digits, so 300 gives 0x12c; stringToHexString
        // only adds the 0x prefix.
        assertEquals("0x05", CmdStringUtil.integerToHexString(5));
        assertEquals("0x12c", CmdStringUtil.integerToHexString(300));
        assertEquals("0x0A1B", CmdStringUtil.stringToHexString("0A1B"));
    }

    @Test
    public void ttPrintsTheRangeToStandardError() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Standard error is swapped for a buffer and restored in finally, so a failing tt.main
        // cannot leave later tests writing into it.
        PrintStream err = System.err;
        System.setErr(new PrintStream(out, false, "UTF-8"));
        try {
            tt.main(new String[0]);
        } finally {
            System.setErr(err);
        }
        String[] lines = out.toString("UTF-8").split("\\R");
        // Two leading lines come before 1040941 further lines, whose first and last are checked.
        assertEquals(1040941 + 2, lines.length);
        assertEquals("272805459394560", lines[0]);
        assertEquals("272805460435500", lines[1]);
        assertEquals("F81D78800000", lines[2]);
        assertEquals("F81D788FE22C", lines[lines.length - 1]);
    }

    @Test
    public void examplePrintsTheCommands() throws Exception {
        // Runs CmdExample in the java launcher's source-file mode, so target/classes must be built
        // and the working directory must be the project root.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process p = new ProcessBuilder(java, "-cp", "target/classes", "examples/CmdExample.java",
                "GenZGSocket", "genON", "0A1B", "src=1", "dst=2").redirectErrorStream(true).start();
        // Output is read fully before waitFor, with standard error merged in so a usage message or
        // stack trace shows in a failed comparison.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, p.waitFor());
        assertEquals(Arrays.asList("SOCKET_ON", "SEND:0x0A1B:1:2"), Arrays.asList(out.split("\\R")));
    }
}
