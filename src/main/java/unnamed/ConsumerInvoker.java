package unnamed;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ConsumerInvoker implements Function1 {

  public final ResultCallback4<CodeMessage> target;

  public ConsumerInvoker(ResultCallback4<CodeMessage> consumer) {
    target = consumer;
  }

  @Override
  public final Object invoke(Object p1) {
    JsonRequester.deliver(target, (CodeMessage) p1);
    return null;
  }
}
