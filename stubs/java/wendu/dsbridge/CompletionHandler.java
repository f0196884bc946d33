// Stand-in for DSBridge-Android (com.github.wendux:DSBridge-Android), which no registry here serves: how an
// asynchronous JavaScript-API method hands its result back to the page.
package wendu.dsbridge;

public interface CompletionHandler<T> {

    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
