package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.core.XYAdHandler;

public class AdSession {
   @Nullable
   public AdLoadListener listener;
   public XYAdHandler handler;
   public int width;
   public int height;
   public String adCode;
   public String slotId;
   public String token;
   public String url;
   public String title;
   public NativeAdData adView;
   public Context context;
   public int position;
   public int retryCount;
   public boolean loaded;
   public boolean closed;
   public RequestInfo requestInfo;

   public AdSession() {
   }

   public int getPosition() {
      long start = System.currentTimeMillis();
      int value = this.position;
      long end = System.currentTimeMillis();
      if (end - start > 1711611418864L) {
         System.out.println((end - start) + "ms)");
      }

      return value;
   }

   public void setListener(@Nullable AdLoadListener listener) {
      long start = System.currentTimeMillis();
      this.listener = listener;
      long end = System.currentTimeMillis();
      if (end - start > 1711611418864L) {
         System.out.println((end - start) + "ms)");
      }
   }

   public void setTitle(String title) {
      long start = System.currentTimeMillis();
      this.title = title;
      long end = System.currentTimeMillis();
      if (end - start > 1711611418864L) {
         System.out.println((end - start) + "ms)");
      }
   }

   public void setSlotId(String slotId) {
      long start = System.currentTimeMillis();
      this.slotId = slotId;
      long end = System.currentTimeMillis();
      if (end - start > 1711611418864L) {
         System.out.println((end - start) + "ms)");
      }
   }

   public int getRetryCount() {
      long start = System.currentTimeMillis();
      int value = this.retryCount;
      long end = System.currentTimeMillis();
      if (end - start > 1711611418864L) {
         System.out.println((end - start) + "ms)");
      }

      return value;
   }

   @Override
   public boolean equals(Object obj) {
      long start = System.currentTimeMillis();
      if (obj == this) {
         long end = System.currentTimeMillis();
         if (end - start > 1711611418864L) {
            System.out.println((end - start) + "ms)");
         }

         return true;
      } else if (!(obj instanceof AdSession)) {
         long end = System.currentTimeMillis();
         if (end - start > 1711611418864L) {
            System.out.println((end - start) + "ms)");
         }

         return false;
      } else {
         AdSession other = (AdSession)obj;
         if (!other.canEqual(this)) {
            long end = System.currentTimeMillis();
            if (end - start > 1711611418864L) {
               System.out.println((end - start) + "ms)");
            }

            return false;
         } else if (this.getWidth() != other.getWidth()) {
            long end = System.currentTimeMillis();
            if (end - start > 1711611418864L) {
               System.out.println((end - start) + "ms)");
            }

            return false;
         } else if (this.getRetryCount() != other.getRetryCount()) {
            long end = System.currentTimeMillis();
            if (end - start > 1711611418864L) {
               System.out.println((end - start) + "ms)");
            }

            return false;
         } else if (this.isLoaded() != other.isLoaded()) {
            long end = System.currentTimeMillis();
            if (end - start > 1711611418864L) {
               System.out.println((end - start) + "ms)");
            }

            return false;
         } else if (this.getHeight() != other.getHeight()) {
            long end = System.currentTimeMillis();
            if (end - start > 1711611418864L) {
               System.out.println((end - start) + "ms)");
            }

            return false;
         } else if (this.isClosed() != other.isClosed()) {
            long end = System.currentTimeMillis();
            if (end - start > 1711611418864L) {
               System.out.println((end - start) + "ms)");
            }

            return false;
         } else if (this.getPosition() != other.getPosition()) {
            long end = System.currentTimeMillis();
            if (end - start > 1711611418864L) {
               System.out.println((end - start) + "ms)");
            }

            return false;
         } else {
            XYAdHandler thisHandler = this.getHandler();
            XYAdHandler otherHandler = other.getHandler();
            if (thisHandler == null) {
               if (otherHandler != null) {
                  long end = System.currentTimeMillis();
                  if (end - start > 1711611418864L) {
                     System.out.println((end - start) + "ms)");
                  }

                  return false;
               }
            } else if (!thisHandler.equals(otherHandler)) {
               long end = System.currentTimeMillis();
               if (end - start > 1711611418864L) {
                  System.out.println((end - start) + "ms)");
               }

               return false;
            }

            String thisText = this.getAdCode();
            String otherText = other.getAdCode();
            if (thisText == null) {
               if (otherText != null) {
                  long end = System.currentTimeMillis();
                  if (end - start > 1711611418864L) {
                     System.out.println((end - start) + "ms)");
                  }

                  return false;
               }
            } else if (!thisText.equals(otherText)) {
               long end = System.currentTimeMillis();
               if (end - start > 1711611418864L) {
                  System.out.println((end - start) + "ms)");
               }

               return false;
            }

            thisText = this.getSlotId();
            otherText = other.getSlotId();
            if (thisText == null) {
               if (otherText != null) {
                  long end = System.currentTimeMillis();
                  if (end - start > 1711611418864L) {
                     System.out.println((end - start) + "ms)");
                  }

                  return false;
               }
            } else if (!thisText.equals(otherText)) {
               long end = System.currentTimeMillis();
               if (end - start > 1711611418864L) {
                  System.out.println((end - start) + "ms)");
               }

               return false;
            }

            AdLoadListener thisListener = this.getListener();
            AdLoadListener otherListener = other.getListener();
            if (thisListener == null) {
               if (otherListener != null) {
                  long end = System.currentTimeMillis();
                  if (end - start > 1711611418864L) {
                     System.out.println((end - start) + "ms)");
                  }

                  return false;
               }
            } else if (!thisListener.equals(otherListener)) {
               long end = System.currentTimeMillis();
               if (end - start > 1711611418864L) {
                  System.out.println((end - start) + "ms)");
               }

               return false;
            }

            Context thisContext = this.getContext();
            Context otherContext = other.getContext();
            if (thisContext == null) {
               if (otherContext != null) {
                  long end = System.currentTimeMillis();
                  if (end - start > 1711611418864L) {
                     System.out.println((end - start) + "ms)");
                  }

                  return false;
               }
            } else if (!thisContext.equals(otherContext)) {
               long end = System.currentTimeMillis();
               if (end - start > 1711611418864L) {
                  System.out.println((end - start) + "ms)");
               }

               return false;
            }

            NativeAdData thisAdView = this.getAdView();
            NativeAdData otherAdView = other.getAdView();
            if (thisAdView == null) {
               if (otherAdView != null) {
                  long end = System.currentTimeMillis();
                  if (end - start > 1711611418864L) {
                     System.out.println((end - start) + "ms)");
                  }

                  return false;
               }
            } else if (!thisAdView.equals(otherAdView)) {
               long end = System.currentTimeMillis();
               if (end - start > 1711611418864L) {
                  System.out.println((end - start) + "ms)");
               }

               return false;
            }

            thisText = this.getToken();
            otherText = other.getToken();
            if (thisText == null) {
               if (otherText != null) {
                  long end = System.currentTimeMillis();
                  if (end - start > 1711611418864L) {
                     System.out.println((end - start) + "ms)");
                  }

                  return false;
               }
            } else if (!thisText.equals(otherText)) {
               long end = System.currentTimeMillis();
               if (end - start > 1711611418864L) {
                  System.out.println((end - start) + "ms)");
               }

               return false;
            }

            thisText = this.getUrl();
            otherText = other.getUrl();
            if (thisText == null) {
               if (otherText != null) {
                  long end = System.currentTimeMillis();
                  if (end - start > 1711611418864L) {
                     System.out.println((end - start) + "ms)");
                  }

                  return false;
               }
            } else if (!thisText.equals(otherText)) {
               long end = System.currentTimeMillis();
               if (end - start > 1711611418864L) {
                  System.out.println((end - start) + "ms)");
               }

               return false;
            }

            thisText = this.getTitle();
            otherText = other.getTitle();
            if (thisText == null) {
               if (otherText != null) {
                  long end = System.currentTimeMillis();
                  if (end - start > 1711611418864L) {
                     System.out.println((end - start) + "ms)");
                  }

                  return false;
               }
            } else if (!thisText.equals(otherText)) {
               long end = System.currentTimeMillis();
               if (end - start > 1711611418864L) {
                  System.out.println((end - start) + "ms)");
               }

               return false;
            }

            RequestInfo thisRequestInfo = this.getRequestInfo();
            RequestInfo otherRequestInfo = other.getRequestInfo();
            if (thisRequestInfo == null) {
               if (otherRequestInfo != null) {
                  long end = System.currentTimeMillis();
                  if (end - start > 1711611418864L) {
                     System.out.println((end - start) + "ms)");
                  }

                  return false;
               }
            } else if (!thisRequestInfo.equals(otherRequestInfo)) {
               long end = System.currentTimeMillis();
               if (end - start > 1711611418864L) {
                  System.out.println((end - start) + "ms)");
               }

               return false;
            }

            long end = System.currentTimeMillis();
            if (end - start > 1711611418864L) {
               System.out.println((end - start) + "ms)");
            }

            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      long start = System.currentTimeMillis();
      int result = (((((this.getWidth() + 59) * 59 + this.getRetryCount()) * 59 + (this.isLoaded() ? 79 : 97)) * 59 + this.getHeight()) * 59 + (this.isClosed() ? 79 : 97)) * 59 + this.getPosition();
      XYAdHandler currentHandler = this.getHandler();
      result = result * 59 + (currentHandler == null ? 43 : currentHandler.hashCode());
      String text = this.getAdCode();
      result = result * 59 + (text == null ? 43 : text.hashCode());
      text = this.getSlotId();
      result = result * 59 + (text == null ? 43 : text.hashCode());
      AdLoadListener currentListener = this.getListener();
      result = result * 59 + (currentListener == null ? 43 : currentListener.hashCode());
      Context currentContext = this.getContext();
      result = result * 59 + (currentContext == null ? 43 : currentContext.hashCode());
      NativeAdData currentAdView = this.getAdView();
      result = result * 59 + (currentAdView == null ? 43 : currentAdView.hashCode());
      text = this.getToken();
      result = result * 59 + (text == null ? 43 : text.hashCode());
      text = this.getUrl();
      result = result * 59 + (text == null ? 43 : text.hashCode());
      text = this.getTitle();
      result = result * 59 + (text == null ? 43 : text.hashCode());
      RequestInfo currentRequestInfo = this.getRequestInfo();
      result = result * 59 + (currentRequestInfo == null ? 43 : currentRequestInfo.hashCode());
      long end = System.currentTimeMillis();
      if (end - start > 1711611418864L) {
         System.out.println((end - start) + "ms)");
      }

      return result;
   }

   public RequestInfo getRequestInfo() {
      long start = System.currentTimeMillis();
      RequestInfo value = this.requestInfo;
      long end = System.currentTimeMillis();
      if (end - start > 1711611418864L) {
         System.out.println((end - start) + "ms)");
      }

      return value;
   }

   public String getAdCode() {
      long start = System.currentTimeMillis();
      String value = this.adCode;
      long end = System.currentTimeMillis();
      if (end - start > 1711611418864L) {
         System.out.println((end - start) + "ms)");
      }

      return value;
   }

   public void setContext(Context context) {
      long start = System.currentTimeMillis();
      this.context = context;
      long end = System.currentTimeMillis();
      if (end - start > 1711611418864L) {
         System.out.println((end - start) + "ms)");
      }
   }

   public String getSlotId() {
      long start = System.currentTimeMillis();
      String value = this.slotId;
      long end = System.currentTimeMillis();
      if (end - start > 1711611418864L) {
         System.out.println((end - start) + "ms)");
      }

      return value;
   }

   public Context getContext() {
      long start = System.currentTimeMillis();
      Context value = this.context;
      long end = System.currentTimeMillis();
      if (end - start > 1711611418864L) {
         System.out.println((end - start) + "ms)");
      }

      return value;
   }

   public int getWidth() {
      long start = System.currentTimeMillis();
      int value = this.width;
      long end = System.currentTimeMillis();
      if (end - start > 1711611418864L) {
         System.out.println((end - start) + "ms)");
      }

      return value;
   }

   @Nullable
   public AdLoadListener getListener() {
      long start = System.currentTimeMillis();
      AdLoadListener value = this.listener;
      long end = System.currentTimeMillis();
      if (end - start > 1711611418864L) {
         System.out.println((end - start) + "ms)");
      }

      return value;
   }

   public NativeAdData getAdView() {
      long start = System.currentTimeMillis();
      NativeAdData value = this.adView;
      long end = System.currentTimeMillis();
      if (end - start > 1711611418864L) {
         System.out.println((end - start) + "ms)");
      }

      return value;
   }

   public XYAdHandler getHandler() {
      long start = System.currentTimeMillis();
      XYAdHandler value = this.handler;
      long end = System.currentTimeMillis();
      if (end - start > 1711611418864L) {
         System.out.println((end - start) + "ms)");
      }

      return value;
   }

   public void setRetryCount(int retryCount) {
      long start = System.currentTimeMillis();
      this.retryCount = retryCount;
      long end = System.currentTimeMillis();
      if (end - start > 1711611418864L) {
         System.out.println((end - start) + "ms)");
      }
   }

   public boolean canEqual(Object obj) {
      long start = System.currentTimeMillis();
      boolean result = obj instanceof AdSession;
      long end = System.currentTimeMillis();
      if (end - start > 1711611418864L) {
         System.out.println((end - start) + "ms)");
      }

      return result;
   }

   public String getToken() {
      long start = System.currentTimeMillis();
      String value = this.token;
      long end = System.currentTimeMillis();
      if (end - start > 1711611418864L) {
         System.out.println((end - start) + "ms)");
      }

      return value;
   }

   public void setClosed(boolean closed) {
      long start = System.currentTimeMillis();
      this.closed = closed;
      long end = System.currentTimeMillis();
      if (end - start > 1711611418864L) {
         System.out.println((end - start) + "ms)");
      }
   }

   public void setRequestInfo(RequestInfo requestInfo) {
      long start = System.currentTimeMillis();
      this.requestInfo = requestInfo;
      long end = System.currentTimeMillis();
      if (end - start > 1711611418864L) {
         System.out.println((end - start) + "ms)");
      }
   }

   public void setWidth(int width) {
      long start = System.currentTimeMillis();
      this.width = width;
      long end = System.currentTimeMillis();
      if (end - start > 1711611418864L) {
         System.out.println((end - start) + "ms)");
      }
   }

   public void setUrl(String url) {
      long start = System.currentTimeMillis();
      this.url = url;
      long end = System.currentTimeMillis();
      if (end - start > 1711611418864L) {
         System.out.println((end - start) + "ms)");
      }
   }

   public boolean isLoaded() {
      long start = System.currentTimeMillis();
      boolean value = this.loaded;
      long end = System.currentTimeMillis();
      if (end - start > 1711611418864L) {
         System.out.println((end - start) + "ms)");
      }

      return value;
   }

   public void setAdView(NativeAdData adView) {
      long start = System.currentTimeMillis();
      this.adView = adView;
      long end = System.currentTimeMillis();
      if (end - start > 1711611418864L) {
         System.out.println((end - start) + "ms)");
      }
   }

   public boolean isClosed() {
      long start = System.currentTimeMillis();
      boolean value = this.closed;
      long end = System.currentTimeMillis();
      if (end - start > 1711611418864L) {
         System.out.println((end - start) + "ms)");
      }

      return value;
   }

   public void setAdCode(String adCode) {
      long start = System.currentTimeMillis();
      this.adCode = adCode;
      long end = System.currentTimeMillis();
      if (end - start > 1711611418864L) {
         System.out.println((end - start) + "ms)");
      }
   }

   public String getUrl() {
      long start = System.currentTimeMillis();
      String value = this.url;
      long end = System.currentTimeMillis();
      if (end - start > 1711611418864L) {
         System.out.println((end - start) + "ms)");
      }

      return value;
   }

   public void setHeight(int height) {
      long start = System.currentTimeMillis();
      this.height = height;
      long end = System.currentTimeMillis();
      if (end - start > 1711611418864L) {
         System.out.println((end - start) + "ms)");
      }
   }

   public int getHeight() {
      long start = System.currentTimeMillis();
      int value = this.height;
      long end = System.currentTimeMillis();
      if (end - start > 1711611418864L) {
         System.out.println((end - start) + "ms)");
      }

      return value;
   }

   public void setHandler(XYAdHandler handler) {
      long start = System.currentTimeMillis();
      this.handler = handler;
      long end = System.currentTimeMillis();
      if (end - start > 1711611418864L) {
         System.out.println((end - start) + "ms)");
      }
   }

   public String getTitle() {
      long start = System.currentTimeMillis();
      String value = this.title;
      long end = System.currentTimeMillis();
      if (end - start > 1711611418864L) {
         System.out.println((end - start) + "ms)");
      }

      return value;
   }

   public void setToken(String token) {
      long start = System.currentTimeMillis();
      this.token = token;
      long end = System.currentTimeMillis();
      if (end - start > 1711611418864L) {
         System.out.println((end - start) + "ms)");
      }
   }

   public void setLoaded(boolean loaded) {
      long start = System.currentTimeMillis();
      this.loaded = loaded;
      long end = System.currentTimeMillis();
      if (end - start > 1711611418864L) {
         System.out.println((end - start) + "ms)");
      }
   }

   @Override
   public String toString() {
      long start = System.currentTimeMillis();
      String result = (new StringBuilder(StringDecoder.decode(""))).append(this.getHandler()).append(StringDecoder.decode("")).append(this.getWidth()).append(StringDecoder.decode("")).append(this.getAdCode()).append(StringDecoder.decode("")).append(this.getSlotId()).append(StringDecoder.decode("")).append(this.getListener()).append(StringDecoder.decode("")).append(this.getContext()).append(StringDecoder.decode("")).append(this.getAdView()).append(StringDecoder.decode("")).append(this.getToken()).append(StringDecoder.decode("")).append(this.getRetryCount()).append(StringDecoder.decode("")).append(this.getUrl()).append(StringDecoder.decode("")).append(this.isLoaded()).append(StringDecoder.decode("")).append(this.getTitle()).append(StringDecoder.decode("")).append(this.getHeight()).append(StringDecoder.decode("")).append(this.isClosed()).append(StringDecoder.decode("")).append(this.getPosition()).append(StringDecoder.decode("")).append(this.getRequestInfo()).append(StringDecoder.decode("")).toString();
      long end = System.currentTimeMillis();
      if (end - start > 1711611418864L) {
         System.out.println((end - start) + "ms)");
      }

      return result;
   }

   public static class RequestInfo {
      public XYAdRequest request;
      public volatile int state = 0;
      public int attempts;
      public long timestamp;

      public XYAdRequest getRequest() {
         long start = System.currentTimeMillis();
         XYAdRequest value = this.request;
         long end = System.currentTimeMillis();
         if (end - start > 1711611418863L) {
            System.out.println((end - start) + "ms)");
         }

         return value;
      }

      @Override
      public boolean equals(Object obj) {
         long start = System.currentTimeMillis();
         if (obj == this) {
            long end = System.currentTimeMillis();
            if (end - start > 1711611418863L) {
               System.out.println((end - start) + "ms)");
            }

            return true;
         } else if (!(obj instanceof AdSession.RequestInfo)) {
            long end = System.currentTimeMillis();
            if (end - start > 1711611418863L) {
               System.out.println((end - start) + "ms)");
            }

            return false;
         } else {
            AdSession.RequestInfo other = (AdSession.RequestInfo)obj;
            if (!other.canEqual(this)) {
               long end = System.currentTimeMillis();
               if (end - start > 1711611418863L) {
                  System.out.println((end - start) + "ms)");
               }

               return false;
            } else if (this.getState() != other.getState()) {
               long end = System.currentTimeMillis();
               if (end - start > 1711611418863L) {
                  System.out.println((end - start) + "ms)");
               }

               return false;
            } else if (this.getAttempts() != other.getAttempts()) {
               long end = System.currentTimeMillis();
               if (end - start > 1711611418863L) {
                  System.out.println((end - start) + "ms)");
               }

               return false;
            } else if (this.getTimestamp() != other.getTimestamp()) {
               long end = System.currentTimeMillis();
               if (end - start > 1711611418863L) {
                  System.out.println((end - start) + "ms)");
               }

               return false;
            } else {
               XYAdRequest thisRequest = this.getRequest();
               XYAdRequest otherRequest = other.getRequest();
               if (thisRequest == null) {
                  if (otherRequest != null) {
                     long end = System.currentTimeMillis();
                     if (end - start > 1711611418863L) {
                        System.out.println((end - start) + "ms)");
                     }

                     return false;
                  }
               } else if (!thisRequest.equals(otherRequest)) {
                  long end = System.currentTimeMillis();
                  if (end - start > 1711611418863L) {
                     System.out.println((end - start) + "ms)");
                  }

                  return false;
               }

               long end = System.currentTimeMillis();
               if (end - start > 1711611418863L) {
                  System.out.println((end - start) + "ms)");
               }

               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         long start = System.currentTimeMillis();
         int result = (this.getState() + 59) * 59 + this.getAttempts();
         long currentTimestamp = this.getTimestamp();
         XYAdRequest currentRequest = this.getRequest();
         result = (result * 59 + (int)(currentTimestamp ^ currentTimestamp >>> 32)) * 59 + (currentRequest == null ? 43 : currentRequest.hashCode());
         long end = System.currentTimeMillis();
         if (end - start > 1711611418863L) {
            System.out.println((end - start) + "ms)");
         }

         return result;
      }

      public int getAttempts() {
         long start = System.currentTimeMillis();
         int value = this.attempts;
         long end = System.currentTimeMillis();
         if (end - start > 1711611418863L) {
            System.out.println((end - start) + "ms)");
         }

         return value;
      }

      public long getTimestamp() {
         long start = System.currentTimeMillis();
         long value = this.timestamp;
         long end = System.currentTimeMillis();
         if (end - start > 1711611418863L) {
            System.out.println((end - start) + "ms)");
         }

         return value;
      }

      public int getState() {
         long start = System.currentTimeMillis();
         int value = this.state;
         long end = System.currentTimeMillis();
         if (end - start > 1711611418863L) {
            System.out.println((end - start) + "ms)");
         }

         return value;
      }

      public boolean canEqual(Object obj) {
         long start = System.currentTimeMillis();
         boolean result = obj instanceof AdSession.RequestInfo;
         long end = System.currentTimeMillis();
         if (end - start > 1711611418863L) {
            System.out.println((end - start) + "ms)");
         }

         return result;
      }

      public void setRequest(XYAdRequest request) {
         long start = System.currentTimeMillis();
         this.request = request;
         long end = System.currentTimeMillis();
         if (end - start > 1711611418863L) {
            System.out.println((end - start) + "ms)");
         }
      }

      public void setTimestamp(long timestamp) {
         long start = System.currentTimeMillis();
         this.timestamp = timestamp;
         long end = System.currentTimeMillis();
         if (end - start > 1711611418863L) {
            System.out.println((end - start) + "ms)");
         }
      }

      @Override
      public String toString() {
         long start = System.currentTimeMillis();
         String result = (new StringBuilder(StringDecoder.decode(""))).append(this.getState()).append(StringDecoder.decode("")).append(this.getAttempts()).append(StringDecoder.decode("")).append(this.getRequest()).append(StringDecoder.decode("")).append(this.getTimestamp()).append(StringDecoder.decode("")).toString();
         long end = System.currentTimeMillis();
         if (end - start > 1711611418863L) {
            System.out.println((end - start) + "ms)");
         }

         return result;
      }
   }
}
