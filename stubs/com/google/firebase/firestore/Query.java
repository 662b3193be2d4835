// Stand-in for Cloud Firestore's Query (see FirebaseFirestore): filters, order, limit and cursors
// evaluated over the in-memory documents; results and snapshot listeners arrive on the main thread.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    private static final int EQ = 0, GT = 1, GE = 2, LT = 3;

    final FirebaseFirestore mFirestore;
    final String mPath;
    private final List<Object[]> mFilters;
    private final List<Object[]> mOrders;
    private final long mLimit;
    private final Object[] mStartAt;
    private final Object[] mEndAt;

    Query(FirebaseFirestore firestore, String path) {
        this(firestore, path, Collections.<Object[]>emptyList(), Collections.<Object[]>emptyList(), -1, null, null);
    }

    private Query(FirebaseFirestore firestore, String path, List<Object[]> filters, List<Object[]> orders,
                  long limit, Object[] startAt, Object[] endAt) {
        mFirestore = firestore;
        mPath = path;
        mFilters = filters;
        mOrders = orders;
        mLimit = limit;
        mStartAt = startAt;
        mEndAt = endAt;
    }

    public Query whereEqualTo(String field, Object value) {
        return where(field, EQ, value);
    }

    public Query whereGreaterThan(String field, Object value) {
        return where(field, GT, value);
    }

    public Query whereGreaterThanOrEqualTo(String field, Object value) {
        return where(field, GE, value);
    }

    public Query whereLessThan(String field, Object value) {
        return where(field, LT, value);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        List<Object[]> orders = new ArrayList<>(mOrders);
        orders.add(new Object[]{field, direction});
        return new Query(mFirestore, mPath, mFilters, orders, mLimit, mStartAt, mEndAt);
    }

    /**
     * A negative limit means no limit here, and a limit of zero gives an empty result, because the
     * loop in results() breaks at once. Firestore throws for any limit that is not positive.
     */
    public Query limit(long limit) {
        return new Query(mFirestore, mPath, mFilters, mOrders, limit, mStartAt, mEndAt);
    }

    /**
     * Cursor values beyond the number of orders are ignored here, since cursor() and compare()
     * both stop at orders.size(); the same holds for endAt. Firestore throws when a cursor has
     * more values than the query has orders.
     */
    public Query startAt(Object... fieldValues) {
        return new Query(mFirestore, mPath, mFilters, mOrders, mLimit, fieldValues, mEndAt);
    }

    public Query endAt(Object... fieldValues) {
        return new Query(mFirestore, mPath, mFilters, mOrders, mLimit, mStartAt, fieldValues);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.call(() -> new QuerySnapshot(results(), null));
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        Registration registration = new Registration(listener);
        mFirestore.listen(registration);
        return registration;
    }

    private Query where(String field, int op, Object value) {
        List<Object[]> filters = new ArrayList<>(mFilters);
        filters.add(new Object[]{field, op, Mapper.serialize(value)});
        return new Query(mFirestore, mPath, filters, mOrders, mLimit, mStartAt, mEndAt);
    }

    /** The documents of the result, in query order. */
    List<QueryDocumentSnapshot> results() {
        List<Object[]> orders = orders();
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        synchronized (mFirestore) {
            documents:
            for (Map.Entry<String, Map<String, Object>> document : mFirestore.documents(mPath).entrySet()) {
                Map<String, Object> fields = document.getValue();
                for (Object[] filter : mFilters) {
                    if (!fields.containsKey(filter[0]) || !matches(fields.get(filter[0]), (int) filter[1], filter[2])) {
                        continue documents;
                    }
                }
                for (Object[] order : orders) {
                    if (!fields.containsKey(order[0])) {
                        continue documents;
                    }
                }
                result.add(new QueryDocumentSnapshot(new DocumentReference(mFirestore, mPath, document.getKey()), fields));
            }
        }
        Collections.sort(result, comparator());
        Map<String, Object> start = cursor(orders, mStartAt);
        Map<String, Object> end = cursor(orders, mEndAt);
        List<QueryDocumentSnapshot> limited = new ArrayList<>();
        for (QueryDocumentSnapshot document : result) {
            if (start != null && compare(orders, mStartAt.length, document.fields(), start) < 0
                    || end != null && compare(orders, mEndAt.length, document.fields(), end) > 0) {
                continue;
            }
            if (mLimit >= 0 && limited.size() >= mLimit) {
                break;
            }
            limited.add(document);
        }
        return limited;
    }

    /** The explicit orders, or the first inequality field when there are none. */
    private List<Object[]> orders() {
        if (mOrders.isEmpty()) {
            for (Object[] filter : mFilters) {
                if ((int) filter[1] != EQ) {
                    return Collections.singletonList(new Object[]{filter[0], Direction.ASCENDING});
                }
            }
        }
        return mOrders;
    }

    /** Query order: the orders, then the document id in the direction of the last order. */
    Comparator<DocumentSnapshot> comparator() {
        List<Object[]> orders = orders();
        int idDirection = !orders.isEmpty() && orders.get(orders.size() - 1)[1] == Direction.DESCENDING ? -1 : 1;
        return (a, b) -> {
            int c = compare(orders, orders.size(), a.fields(), b.fields());
            return c != 0 ? c : idDirection * a.getId().compareTo(b.getId());
        };
    }

    /** A cursor's values as the fields of the orders they stand for, or null when there is no cursor. */
    private static Map<String, Object> cursor(List<Object[]> orders, Object[] values) {
        if (values == null) {
            return null;
        }
        Map<String, Object> fields = new HashMap<>();
        for (int i = 0; i < values.length && i < orders.size(); i++) {
            fields.put((String) orders.get(i)[0], Mapper.serialize(values[i]));
        }
        return fields;
    }

    /** Compares two documents' fields on the first n orders. */
    private static int compare(List<Object[]> orders, int n, Map<String, Object> a, Map<String, Object> b) {
        for (int i = 0; i < n && i < orders.size(); i++) {
            int c = Mapper.compare(a.get(orders.get(i)[0]), b.get(orders.get(i)[0]));
            if (c != 0) {
                return orders.get(i)[1] == Direction.DESCENDING ? -c : c;
            }
        }
        return 0;
    }

    private static boolean matches(Object value, int op, Object operand) {
        if (Mapper.rank(value) != Mapper.rank(operand)) {
            return false;
        }
        int c = Mapper.compare(value, operand);
        return op == EQ ? c == 0 : op == GT ? c > 0 : op == GE ? c >= 0 : c < 0;
    }

    /** A snapshot listener: each run compares the result with the one delivered last. */
    final class Registration implements ListenerRegistration, Runnable {
        private final EventListener<QuerySnapshot> mListener;
        private List<QueryDocumentSnapshot> mLast;
        volatile boolean removed;

        Registration(EventListener<QuerySnapshot> listener) {
            mListener = listener;
        }

        @Override
        public void remove() {
            mFirestore.unlisten(this);
        }

        @Override
        public void run() {
            if (removed) {
                return;
            }
            List<QueryDocumentSnapshot> current = results();
            List<DocumentChange> changes = DocumentChange.between(mLast, current, comparator());
            if (mLast != null && changes.isEmpty()) {
                return;
            }
            mLast = current;
            mListener.onEvent(new QuerySnapshot(current, changes), null);
        }
    }
}
