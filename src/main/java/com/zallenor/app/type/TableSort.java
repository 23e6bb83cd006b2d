/*
 * Restaurant table info with four constructors, each setting a different subset of fields.
 */
package com.zallenor.app.type;

/**
 * 餐厅包桌信息数据格式封装
 *
 */
public class TableSort {
    public int tableID;
    public String tableName;
    public String tableTypeStr;
    public String min_consume;
    public String seatingNum;//可坐人数
    public String canContainNum;//可容纳人数
    /**
     * lowestConsume and tableType are ints that read 0 unless set; min_consume is a separate
     * string.
     */
    public int lowestConsume;
    public int tableType;
    public String id;
    public String picture;
    public String remark;
    public String name;

    public TableSort() {
    }

    public TableSort(String tableTypeStr) {
        // super() calls Object's constructor and changes no state.
        super();
        this.tableTypeStr = tableTypeStr;
    }

    public TableSort(String tableTypeStr, int tableType) {
        super();
        this.tableTypeStr = tableTypeStr;
        this.tableType = tableType;
    }

    /**
     * Sets only name and id; new TableSort("A", "1") picks this constructor, while a String with
     * an int picks the one above.
     */
    public TableSort(String name, String id) {
        this.name = name;
        this.id = id;
    }

}
