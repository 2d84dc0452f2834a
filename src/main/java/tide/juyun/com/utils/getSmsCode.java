/*
 * Produces a Base64 request token for a phone number from two MD5 digests keyed by an app code, an
 * app secret and today's date. getCode hashes the phone, secret and yyyyMMdd date, then picks
 * fixed characters into a seed. It hashes the app code, the day's start timestamp and the seed
 * again, and picks five characters as a check string. The static MD5 instance is shared by every
 * getMd5 call, and main prints one token per argument.
 */
package tide.juyun.com.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.codec.binary.Base64;

public class getSmsCode
{
   
	private static MessageDigest md5=null;
	
	static {
		try {
			md5 = MessageDigest.getInstance("MD5");
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
		
	}
	
	public static String getMd5(String origin) {
		byte[] result= md5.digest(origin.getBytes());
			StringBuilder strBuilder = new StringBuilder(40);
			for (byte anAttResult : result) {
				// Pads with a leading zero when the high nibble is zero, so byte 0x0A gives "0a"
				// and the 16 bytes always yield 32 hex digits.
				if ((anAttResult & 0xFF) >> 4 == 0) {
					strBuilder.append("0").append(Integer.toHexString(anAttResult & 0xFF));
				} else {
					strBuilder.append(Integer.toHexString(anAttResult & 0xFF));
				}
			}
		return strBuilder.toString();
		 
	}
	 
	public static String getCode(String Phone) throws UnsupportedEncodingException {
		// Overall app code
	    String App_Code = "YOUR_APP_CODE"; 
	    // Overall app Secret
	    String App_Secret = "YOUR_APP_SECRET";
	
	    // Time setting
	    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
	    String currentDate = simpleDateFormat.format(new Date());
		String md5Phone= getMd5(Phone+App_Secret+currentDate);
		// characters 14, 13, 12 of the digest
		String before_three="";
		for (int i = 0; i < 3; i++) {
			before_three=before_three+md5Phone.substring(14-i, 15-i);
		}
		
		// characters 30 down to 26 of the digest
		String before_five="";
		for (int i = 0; i < 5; i++) {
			before_five=before_five+md5Phone.substring(30-i, 31-i);
		}		
		
		// The seed is 2+4+3+4+5 = 18 characters: digest characters 0–1, 4–7, the reversed three,
		// 25–28, then the reversed five.
		String seedStr=md5Phone.substring(0, 2)+md5Phone.substring(4,8)+before_three+md5Phone.substring(25, 29)+before_five;
		
		Date date_timestamp=null;
		try {
			date_timestamp = simpleDateFormat.parse(currentDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Re-parsing the date string gives midnight of the current local day, so the timestamp in
		// seconds stays the same for every call that day.
		long timestamp= date_timestamp.getTime()/1000;

		
		String signSource=getMd5(App_Code+timestamp+seedStr);
		String checkstr=signSource.substring(4,5)+signSource.substring(16, 17)+signSource.substring(31, 32)+signSource.substring(17,18)+signSource.substring(8, 9);
		//t=timestamp&a=appCode&v=checkstr
		String Token="t="+timestamp+"&a="+App_Code+"&v="+checkstr;
		byte[] encodeBase64 = Base64.encodeBase64(Token.getBytes("UTF-8"));
		String tokenBase64= new String(encodeBase64);		
		return tokenBase64;
		
	}
	
	
 
    public static void main(String[] args) throws ParseException, UnsupportedEncodingException {
    	for (String Phone : args) {
    		System.out.println(getCode(Phone));
    	}
    }
 
}
