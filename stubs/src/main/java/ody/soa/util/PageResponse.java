// Stand-in for the SOA client's page answer: the service's answer code, one page of rows and the total count.
package ody.soa.util;

import com.calvatro.page.PageResult;
import ody.soa.SoaSdkData;

import java.util.List;

public class PageResponse<T> extends SoaSdkData {

    private static final long serialVersionUID = 1L;

    private String code = "0";
    private List<T> list;
    private int total;

    public String getCode() {
        return code;
    }

    public PageResponse<T> setCode(String code) {
        this.code = code;
        return this;
    }

    public List<T> getList() {
        return list;
    }

    public PageResponse<T> setList(List<T> list) {
        this.list = list;
        return this;
    }

    /** The page's rows (the same list as getList). */
    public List<T> getData() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public PageResponse<T> setTotal(int total) {
        this.total = total;
        return this;
    }

    /** Fills page with this page's rows deep-copied to type and with the total, through the given setters. */
    public <P extends PageResult, E> P toPageResult(P page, Class<E> type, RowsSetter<P> setRows, TotalSetter<P> setTotal) {
        setRows.set(page, list == null ? null : DeepCopier.copy(list, type));
        setTotal.set(page, total);
        return page;
    }

    public interface RowsSetter<P extends PageResult> {
        void set(P page, List rows);
    }

    public interface TotalSetter<P extends PageResult> {
        void set(P page, int total);
    }
}
