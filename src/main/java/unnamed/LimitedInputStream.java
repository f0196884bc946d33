package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {
  
  // mark 之后还可读取的字节数，Integer.MIN_VALUE 表示不限制
  public int limit = Integer.MIN_VALUE;
  
  public LimitedInputStream(@NonNull InputStream in){
    super(in);
  }
  
  @Override
  public int available() throws IOException{
    return limit == Integer.MIN_VALUE?super.available():Math.min(limit,super.available());
  }
  
  @Override
  public synchronized void mark(int readlimit){
    super.mark(readlimit);
    limit = readlimit;
  }
  
  public final void consume(long read){
    if (limit == Integer.MIN_VALUE || read == -1){
      
    } else{
      limit -= read;
    }
  }
  
  public final long bytesAllowed(long requested){
    if (limit == 0){
      return -1;
    }else if (limit != Integer.MIN_VALUE && requested > limit){
      return limit;
    }else{
      return requested;
    }
  }
  
  @Override
  public int read() throws IOException{
    if(bytesAllowed(1) == -1){
      return -1;
    }
    int value = super.read();
    consume(1);
    return value;
  }
  
  @Override
  public synchronized void reset() throws IOException{
    super.reset();
    limit = Integer.MIN_VALUE;
  }
  
  @Override
  public long skip(long byteCount) throws IOException{
    long allowed = bytesAllowed(byteCount);
    if (allowed == -1){
      return 0;
    }
    long read = super.skip(allowed);
    consume(read);
    return read;
  }
  
  @Override
  public int read(@NonNull byte[] buffer,int byteOffset,int byteCount) throws IOException{
    long allowed = bytesAllowed(byteCount);
    if (allowed == -1){
      return -1;
      
    }
    int read = super.read(buffer, byteOffset, (int) allowed);
    consume(read);
    return read;
  }
  
}
