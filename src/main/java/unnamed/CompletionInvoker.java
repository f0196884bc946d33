package unnamed;

import kotlin.jvm.functions.Function0;

import wendu.dsbridge.CompletionHandler;

public final class CompletionInvoker implements Function0 {
    public final CompletionHandler handler;

    public CompletionInvoker(CompletionHandler completionHandler) {
        this.handler = completionHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CallbackDispatcher.dispatchCompletion(this.handler);
        return null;
    }
}
