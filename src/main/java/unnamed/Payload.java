package unnamed;

public class Payload {
    public int type;
    public Object data;

    public Payload() {
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }

    public Payload(int type) {
        this(type, null);
    }

    public Payload(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
