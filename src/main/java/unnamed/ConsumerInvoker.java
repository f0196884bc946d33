package unnamed;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ConsumerInvoker implements Function1 {

  public final ResultCallback4<JSONObject> target;

  public ConsumerInvoker(ResultCallback4<JSONObject> consumer) {
    target = consumer;
  }

  @Override
  public final Object invoke(Object p1) {
    JsonRequester.handleResult(target, (CodeMessage) p1);
    return null;
  }
}
