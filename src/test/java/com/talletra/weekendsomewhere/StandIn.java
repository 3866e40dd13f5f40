package com.talletra.weekendsomewhere;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.BindException;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.StandInServer;

/**
 * The stand-in server for the tests, started once on the port of the app's settings, with what
 * it prints (the codes it e-mails) kept for them to read.
 */
public class StandIn {

    private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    public static void start() throws Exception {
        if (printed.size() > 0) return;
        System.setOut(new PrintStream(new TeeStream(System.out), true));
        try {
            StandInServer.start(8123);
        } catch (BindException running) {
            // started by an earlier test class
        }
        System.out.println("stand-in up");
    }

    /** Runs the main looper until the condition holds, as answers arrive on other threads. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The last code e-mailed to this address. */
    public static String code(String email) {
        Matcher m = Pattern.compile("Mail to " + Pattern.quote(email) + ": your code is (\\d+)").matcher(printed.toString());
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    private static class TeeStream extends java.io.OutputStream {
        private final PrintStream out;

        TeeStream(PrintStream out) {
            this.out = out;
        }

        @Override
        public synchronized void write(int b) {
            out.write(b);
            printed.write(b);
        }
    }
}
