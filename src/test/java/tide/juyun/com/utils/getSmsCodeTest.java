/*
 * Tests the SMS code helpers: the MD5 hex digest, the Base64 token built from a phone number, and
 * the command-line entry that prints tokens.
 */
package tide.juyun.com.utils;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.codec.binary.Base64;
import org.junit.Test;

public class getSmsCodeTest {

	@Test
	public void md5IsZeroPaddedLowerHex() {
		assertEquals("d41d8cd98f00b204e9800998ecf8427e", getSmsCode.getMd5(""));
	}

	@Test
	public void tokenHoldsMidnightAppCodeAndCheck() throws Exception {
		String token = new String(Base64.decodeBase64(getSmsCode.getCode("13800138000")), "UTF-8");
		// matches() needs the whole decoded token to fit, so any extra text fails; v must be
		// exactly five lowercase hex characters.
		Matcher m = Pattern.compile("t=(\\d+)&a=YOUR_APP_CODE&v=[0-9a-f]{5}").matcher(token);
		assertTrue(token, m.matches());
		// The t field must equal the start of today in the system time zone, in epoch seconds.
		long midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
		assertEquals(midnight, Long.parseLong(m.group(1)));
	}

	@Test
	public void mainPrintsOneTokenPerPhone() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// The finally block restores the real stream so later tests still print normally.
		System.setOut(new PrintStream(bytes, true));
		try {
			getSmsCode.main(new String[] {"13800138000", "15912345678"});
		} finally {
			System.setOut(out);
		}
		// \R splits on any line-break style; each argument must give one line, in argument order,
		// equal to a fresh getCode call.
		String[] lines = bytes.toString().split("\\R");
		assertArrayEquals(new String[] {getSmsCode.getCode("13800138000"), getSmsCode.getCode("15912345678")}, lines);
	}
}
