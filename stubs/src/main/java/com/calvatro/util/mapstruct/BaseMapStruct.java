// Stand-in for the platform's two-way MapStruct mapper contract between a source type S and a target type T.
package com.calvatro.util.mapstruct;

import java.util.Collection;
import java.util.List;

public interface BaseMapStruct<S, T> {
    T map(S source);

    S inverseMap(T target);

    void copy(S source, T target);

    void inverseCopy(T source, S target);

    void mirrorCopy(S source, S target);

    void inverseMirrorCopy(T source, T target);

    List<T> mapList(Collection<S> source);

    List<S> inverseMapList(Collection<T> source);
}
