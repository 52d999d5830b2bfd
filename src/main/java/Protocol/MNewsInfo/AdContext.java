/*
 * Holds ad tracking context as a JCE struct with twelve tagged fields, numbered 0 to 11, read and
 * written in ascending tag order. When a tag is missing, readFrom falls back to the field's
 * current value. writeTo leaves out numbers at zero and null strings or arrays. The two booleans
 * are the exception and are always written.
 */
package Protocol.MNewsInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AdContext extends JceStruct {

/**
 * One-byte arrays set up in the static block below. They only mark tags 6 and 7 as byte arrays for
 * the stream and are shared by every instance.
 */
public static byte[] cache_yybContext;
 	public static byte[] cache_deeplinkContext;
 
public long advTaskId = 0;
 public long sessionId = 0;
 public int modelId = 0;
 public String rl = "";
 public String apurl = "";
 public long abTestId = 0;
 public byte[] yybContext = null;
 public byte[] deeplinkContext = null;
 public long bt = 0;
 /**
  * Both flags start true, unlike the zero defaults of the other fields, so a stream lacking tag 9
  * or 11 decodes that flag as true.
  */
 public boolean bf = true;
 public long et = 0;
 public boolean ef = true;

 static
 {
     cache_yybContext = new byte[1];
     cache_yybContext[0] = 0;
     cache_deeplinkContext = new byte[1];
     cache_deeplinkContext[0] = 0;
 }

@Override
 public JceStruct newInit()
 {
     return new AdContext();
 }

 @Override
 public void readFrom(JceInputStream _os)
 {
	 // Each primitive read passes the field's current value as the fallback. Reading into a fresh
	 // instance therefore yields the initializers for absent tags: a missing tag 2 leaves modelId
	 // at 0.
	 this.advTaskId = (long)_os.read(this.advTaskId, 0, false);
                               this.sessionId = (long)_os.read(this.sessionId, 1, false);
                               this.modelId = (int)_os.read(this.modelId, 2, false);
                               this.rl = (String)_os.readString(3, false);
                               this.apurl = (String)_os.readString(4, false);
                               this.abTestId = (long)_os.read(this.abTestId, 5, false);
                               this.yybContext = (byte[])_os.read(cache_yybContext, 6, false);
                               this.deeplinkContext = (byte[])_os.read(cache_deeplinkContext, 7, false);
                               this.bt = (long)_os.read(this.bt, 8, false);
                               this.bf = (boolean)_os.read(this.bf, 9, false);
                               this.et = (long)_os.read(this.et, 10, false);
                               this.ef = (boolean)_os.read(this.ef, 11, false);
 }

 @Override
 public void writeTo(JceOutputStream _os)
 {
	 if (0 != this.advTaskId)
                       {
                            _os.write(this.advTaskId, 0);
                       }
                       if (0 != this.sessionId)
                       {
                            _os.write(this.sessionId, 1);
                       }
                       if (0 != this.modelId)
                       {
                            _os.write(this.modelId, 2);
                       }
                       if (null != this.rl)
                       {
                            _os.write(this.rl, 3);
                       }
                       if (null != this.apurl)
                       {
                            _os.write(this.apurl, 4);
                       }
                       if (0 != this.abTestId)
                       {
                            _os.write(this.abTestId, 5);
                       }
                       if (null != this.yybContext)
                       {
                            _os.write(this.yybContext, 6);
                       }
                       if (null != this.deeplinkContext)
                       {
                            _os.write(this.deeplinkContext, 7);
                       }
                       if (0 != this.bt)
                       {
                            _os.write(this.bt, 8);
                       }
                       // Written with no default check, so tag 9 appears in every encoding even
                       // when bf is true. The same holds for ef at tag 11.
                       _os.write(this.bf, 9);
                       if (0 != this.et)
                       {
                            _os.write(this.et, 10);
                       }
                       _os.write(this.ef, 11);
 }
}
