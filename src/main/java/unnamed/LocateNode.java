package unnamed;

import java.util.List;

public class LocateNode implements Cloneable
{
    public List<String> findTextList; // 找到的文本列表
    public String idName; // id名称
    public String className; // 类名
    public int index = 0; // 索引
    public int scrollTimes = 0; // 滚动次数


    public String getIdName() {
        return this.idName;
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return this;
        }
    }

    public int getIndex() {
        return this.index;
    }

    public List<String> getFindTextList() {
        return findTextList;
    }

    public int getScrollTimes() {
        return scrollTimes;
    }

    public String getClassName() {
        return className;
    }


    public void setIndex(int value) {
        this.index = value;
    }

    public void setFindTextList(List<String> findTextList) {
        this.findTextList = findTextList;
    }

    @Override
    public String toString() {
        return "LocateNode{" +
                "findTextList=" + findTextList +
                ", idName='" + idName + '\'' +
                ", className='" + className + '\'' +
                ", index_=" + index +
                ", scroll_times=" + scrollTimes +
                '}';
    }
}
