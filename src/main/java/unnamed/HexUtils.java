package unnamed;

import java.security.MessageDigest;

public class HexUtils {

    public final static String[] hexDigits={ StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
            StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt("")};

    public static String byteToHex(byte b){

        int n=b;

        if(n<0)

            n=256+n;

        int d1=n/16;

        int d2=n%16;

        return(hexDigits[d1]+hexDigits[d2]);

    }

    public static String bytesToHex(byte[] b){

        StringBuffer sBuffer=new StringBuffer();

        for(byte bb:b){

            sBuffer.append(byteToHex(bb));

        }

        return( sBuffer.toString() );

    }

    public static String md5(String s){

        String resultString=null;

        try{

            resultString=new String(s);

            MessageDigest md=MessageDigest.getInstance( StringDecryptor.decrypt(""));
            resultString=bytesToHex(md.digest(resultString.getBytes()));

        }catch(Exception e){

            e.printStackTrace();

        }

        return(resultString);

    }

}
