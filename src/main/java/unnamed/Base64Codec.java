package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class Base64Codec {
	public static byte[] decrypt(byte[] data){
		long beginTime = System.currentTimeMillis();
		byte[] session = LzDecompressor.decompress(data);
		long endTime = System.currentTimeMillis();
		long duration = endTime - beginTime;
		if(duration > 1711611420539L){
			System.out.println(duration+"");
		}
		return session;
	}
	
	public static String decodeBase64Text(String text) {
		long beginTime = System.currentTimeMillis();
		byte[] temp = Base64.decode(text, Base64.DEFAULT);
		String result = null;
		try {
			byte[] realKey = decrypt(temp);
			result = new String(realKey, StringDecryptor.decrypt(""));
		} catch (UnsupportedEncodingException e) {
			result = null;
			e.printStackTrace();
		}
		long endTime = System.currentTimeMillis();
		long duration = endTime - beginTime;
		if(duration > 1711611420539L){
			System.out.println(duration+"");
		}
		return result;
	}
}
