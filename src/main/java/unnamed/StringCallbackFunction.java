package unnamed;

import kotlin.jvm.functions.Function1;

import wendu.dsbridge.CompletionHandler;

public final class StringCallbackFunction
implements Function1 {
    public final CompletionHandler handler;

    public StringCallbackFunction(CompletionHandler completionHandler) {
        this.handler = completionHandler;
    }

    @Override
    public final Object invoke(Object object) {
        CallbackDispatcher.deliverResult(this.handler, (String)object);
        return null;
    }
}
