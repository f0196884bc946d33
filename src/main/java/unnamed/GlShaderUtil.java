package unnamed;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLES30;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class GlShaderUtil {
    public static void validateShaderSources(@NonNull String vertex, @NonNull String fragment) {
    }

    public static int loadShaderEs3(@NonNull Context context, int type, int rawShaderId) throws RuntimeException {
        String shader = readRawTextFile(context, rawShaderId);
        if (shader == null) return 0;
        int shaderId = GLES30.glCreateShader(type);
        if (shaderId == 0) throw new RuntimeException("Failed to create shader");
        GLES30.glShaderSource(shaderId, shader);
        GLES30.glCompileShader(shaderId);
        int[] status = new int[1];
        GLES30.glGetShaderiv(shaderId, GLES30.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            String error = GLES30.glGetShaderInfoLog(shaderId);
            GLES30.glDeleteShader(shaderId);
            throw new RuntimeException(error);
        }
        return shaderId;
    }

    public static int linkProgramEs3(int vs, int fs) throws RuntimeException {
        int program = GLES30.glCreateProgram();
        if (program == 0) throw new RuntimeException("Failed to create program");
        GLES30.glAttachShader(program, vs);
        GLES30.glAttachShader(program, fs);
        GLES30.glLinkProgram(program);
        int[] status = new int[1];
        GLES30.glGetProgramiv(program, GLES30.GL_LINK_STATUS, status, 0);
        if (status[0] == 0) {
            String error = GLES30.glGetProgramInfoLog(program);
            GLES30.glDeleteProgram(program);
            throw new RuntimeException(error);
        }
        return program;
    }

    public static int loadShader(@NonNull Context context, int type, int rawShaderId) throws RuntimeException {
        String shader = readRawTextFile(context, rawShaderId);
        if (shader == null) return 0;
        int shaderId = GLES20.glCreateShader(type);
        if (shaderId == 0) throw new RuntimeException("Failed to create shader");
        GLES20.glShaderSource(shaderId, shader);
        GLES20.glCompileShader(shaderId);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shaderId, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            String error = GLES20.glGetShaderInfoLog(shaderId);
            GLES20.glDeleteShader(shaderId);
            throw new RuntimeException(error);
        }
        return shaderId;
    }

    public static int linkProgram(int vs, int fs) throws RuntimeException {
        int program = GLES20.glCreateProgram();
        if (program == 0) throw new RuntimeException("Failed to create program");
        GLES20.glAttachShader(program, vs);
        GLES20.glAttachShader(program, fs);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        if (status[0] == 0) {
            String error = GLES20.glGetProgramInfoLog(program);
            GLES20.glDeleteProgram(program);
            throw new RuntimeException(error);
        }
        return program;
    }

    // 读取失败时返回 null
    private static String readRawTextFile(Context ctx, int rawId) {
        InputStream is = ctx.getResources().openRawResource(rawId);
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) sb.append(line).append('\n');
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return sb.toString();
    }
}
