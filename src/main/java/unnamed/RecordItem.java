package unnamed;

public class RecordItem {

    public String key;

    public String name;

    public double amount;

    public String code;

    public long time;


    @Override
    public String toString() {
        long timeMillis = System.currentTimeMillis();
        String result = StringCipher.decrypt("") + getKey()
                + StringCipher.decrypt("") + getName()
                + StringCipher.decrypt("") + getAmount()
                + StringCipher.decrypt("") + getCode()
                + StringCipher.decrypt("") + getTime()
                + StringCipher.decrypt("");
        if ((System.currentTimeMillis() - timeMillis) > 1711611418905L) {
            System.out.println((System.currentTimeMillis() - timeMillis) + "");
        }
        return result;
    }

    public String getKey() {
        long timeMillis = System.currentTimeMillis();
        String key =  this.key;
        if ((System.currentTimeMillis() - timeMillis) > 1711611418905L) {
            System.out.println((System.currentTimeMillis() - timeMillis) + "");
        }
        return key;
    }

    public String getName() {
        long timeMillis = System.currentTimeMillis();
        String name =  this.name;
        if ((System.currentTimeMillis() - timeMillis) > 1711611418905L) {
            System.out.println((System.currentTimeMillis() - timeMillis) + "");
        }
        return name;
    }

    public double getAmount() {
        long timeMillis = System.currentTimeMillis();
        double amount =  this.amount;
        if ((System.currentTimeMillis() - timeMillis) > 1711611418905L) {
            System.out.println((System.currentTimeMillis() - timeMillis) + "");
        }
        return amount;
    }

    public String getCode() {
        long timeMillis = System.currentTimeMillis();
        String code =  this.code;
        if ((System.currentTimeMillis() - timeMillis) > 1711611418905L) {
            System.out.println((System.currentTimeMillis() - timeMillis) + "");
        }
        return code;
    }

    public long getTime() {
        long timeMillis = System.currentTimeMillis();
        long time =  this.time;
        if ((System.currentTimeMillis() - timeMillis) > 1711611418905L) {
            System.out.println((System.currentTimeMillis() - timeMillis) + "");
        }
        return time;
    }

    public void setKey(String key) {
        long timeMillis = System.currentTimeMillis();
        this.key =  key;
        if ((System.currentTimeMillis() - timeMillis) > 1711611418905L) {
            System.out.println((System.currentTimeMillis() - timeMillis) + "");
        }
    }

    public void setName(String name) {
        long timeMillis = System.currentTimeMillis();
        this.name =  name;
        if ((System.currentTimeMillis() - timeMillis) > 1711611418905L) {
            System.out.println((System.currentTimeMillis() - timeMillis) + "");
        }
    }

    public void setAmount(double amount) {
        long timeMillis = System.currentTimeMillis();
        this.amount =  amount;
        if ((System.currentTimeMillis() - timeMillis) > 1711611418905L) {
            System.out.println((System.currentTimeMillis() - timeMillis) + "");
        }
    }

    public void setCode(String code) {
        long timeMillis = System.currentTimeMillis();
        this.code =  code;
        if ((System.currentTimeMillis() - timeMillis) > 1711611418905L) {
            System.out.println((System.currentTimeMillis() - timeMillis) + "");
        }
    }

    public void setTime(long time) {
        long timeMillis = System.currentTimeMillis();
        this.time =  time;
        if ((System.currentTimeMillis() - timeMillis) > 1711611418905L) {
            System.out.println((System.currentTimeMillis() - timeMillis) + "");
        }
    }

    @Override
    public boolean equals(Object o) {
        long timeMillis = System.currentTimeMillis();
        if (o == this) {
            if ((System.currentTimeMillis() - timeMillis) > 1711611418905L) {
                System.out.println((System.currentTimeMillis() - timeMillis) + "");
            }
            return true;
        }

        if (!(o instanceof RecordItem)) {
            if ((System.currentTimeMillis() - timeMillis) > 1711611418905L) {
                System.out.println((System.currentTimeMillis() - timeMillis) + "");
            }
            return false;
        }

        final RecordItem other = (RecordItem) o;
        if (!other.canEqual((Object) this)) {
            if ((System.currentTimeMillis() - timeMillis) > 1711611418905L) {
                System.out.println((System.currentTimeMillis() - timeMillis) + "");
            }
            return false;
        }

        if (Double.compare(this.getAmount(), other.getAmount()) != 0) {
            if ((System.currentTimeMillis() - timeMillis) > 1711611418905L) {
                System.out.println((System.currentTimeMillis() - timeMillis) + "");
            }
            return false;
        }

        if (this.getTime() != other.getTime()) {
            if ((System.currentTimeMillis() - timeMillis) > 1711611418905L) {
                System.out.println((System.currentTimeMillis() - timeMillis) + "");
            }
            return false;
        }
        final Object this$key = this.getKey();
        final Object other$key = other.getKey();
        if (this$key == null ? other$key != null : !this$key.equals(other$key)) {
            if ((System.currentTimeMillis() - timeMillis) > 1711611418905L) {
                System.out.println((System.currentTimeMillis() - timeMillis) + "");
            }
            return false;
        }
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) {
            if ((System.currentTimeMillis() - timeMillis) > 1711611418905L) {
                System.out.println((System.currentTimeMillis() - timeMillis) + "");
            }
            return false;
        }
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) {
            if ((System.currentTimeMillis() - timeMillis) > 1711611418905L) {
                System.out.println((System.currentTimeMillis() - timeMillis) + "");
            }
            return false;
        }
        if ((System.currentTimeMillis() - timeMillis) > 1711611418905L) {
            System.out.println((System.currentTimeMillis() - timeMillis) + "");
        }
        return true;
    }

    public boolean canEqual(final Object other) {
        long timeMillis = System.currentTimeMillis();
        boolean equals =  other instanceof RecordItem;
        if ((System.currentTimeMillis() - timeMillis) > 1711611418905L) {
            System.out.println((System.currentTimeMillis() - timeMillis) + "");
        }
        return equals;
    }

    @Override
    public int hashCode() {
        long timeMillis = System.currentTimeMillis();
        final int PRIME = 59;
        int result = 1;
        final long $amount = Double.doubleToLongBits(this.getAmount());
        result =  result * PRIME + (int) ($amount >>> 32 ^ $amount);
        final long $time = this.getTime();
        result =  result * PRIME + (int) ($time >>> 32 ^ $time);
        final Object $key = this.getKey();
        result =  result * PRIME + ($key == null ? 43 : $key.hashCode());
        final Object $name = this.getName();
        result =  result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $code = this.getCode();
        result =  result * PRIME + ($code == null ? 43 : $code.hashCode());
        if ((System.currentTimeMillis() - timeMillis) > 1711611418905L) {
            System.out.println((System.currentTimeMillis() - timeMillis) + "");
        }
        return result;
    }
}
