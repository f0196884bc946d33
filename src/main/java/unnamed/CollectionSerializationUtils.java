package unnamed;

import com.google.common.annotations.GwtIncompatible;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

/**
 * Utilities
 */
@GwtIncompatible
public final class CollectionSerializationUtils {

    public static <T> CollectionSerializationUtils.FieldSetter<T> fieldSetterFor(Class<T> clazz, String field) {
        try {
            Field classField = clazz.getDeclaredField(field);
            return new CollectionSerializationUtils.FieldSetter<T>(classField);
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    public static final class FieldSetter<T> {
        public final Field field;

        public FieldSetter(Field field) {
            this.field = field;
            field.setAccessible(true);
        }

        public void setObject(T instance, Object value) {
            try {
                field.set(instance, value);
            } catch (IllegalAccessException shouldNotHappen) {
                throw new AssertionError(shouldNotHappen);
            }
        }

        public void setInt(T instance, int value) {
            try {
                field.set(instance, value);
            } catch (IllegalAccessException shouldNotHappen) {
                throw new AssertionError(shouldNotHappen);
            }
        }
    }

    public static int readInt(ObjectInputStream stream) throws IOException {
        return stream.readInt();
    }

    public static <K, V> void populateMap(Map<K, V> map, ObjectInputStream stream, int size)
            throws IOException, ClassNotFoundException {
        for (int i = 0; i < size; i++) {
            @SuppressWarnings("unchecked") // reading data stored by writeMap
                    K key = (K) stream.readObject();
            @SuppressWarnings("unchecked") // reading data stored by writeMap
                    V value = (V) stream.readObject();
            map.put(key, value);
        }
    }

    public static <E> void populateMultiset(
            CountMultiset<E> multiset, ObjectInputStream stream, int distinctElements)
            throws IOException, ClassNotFoundException {
        for (int i = 0; i < distinctElements; i++) {
            @SuppressWarnings("unchecked") // reading data stored by writeMultiset
                    E element = (E) stream.readObject();
            int count = stream.readInt();
            multiset.add(element, count);
        }
    }


    public static <K, V> void readMultimap(
            MultiValueMap<K, V> multimap, ObjectInputStream stream) throws IOException,
            ClassNotFoundException {
        int distinctKeys = stream.readInt();
        populateMultimap(multimap, stream, distinctKeys);
    }

    public static <E> void readMultiset(
            CountMultiset<E> multiset, ObjectInputStream stream) throws IOException,
            ClassNotFoundException {
        int distinctElements = stream.readInt();
        populateMultiset(multiset, stream, distinctElements);
    }


    public static <K, V> void readMap(Map<K, V> map, ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        int size = stream.readInt();
        populateMap(map, stream, size);
    }

    public static <K, V> void writeMultimap(
            MultiValueMap<K, V> multimap, ObjectOutputStream stream) throws IOException {
        stream.writeInt(multimap.asMap().size());
        for (Map.Entry<K, Collection<V>> entry : multimap.asMap().entrySet()) {
            stream.writeObject(entry.getKey());
            stream.writeInt(entry.getValue().size());
            for (V value : entry.getValue()) {
                stream.writeObject(value);
            }
        }
    }


    public static <E> void writeMultiset(
            CountMultiset<E> multiset, ObjectOutputStream stream) throws IOException {
        int entryCount = multiset.entrySet().size();
        stream.writeInt(entryCount);
        for (CountMultiset.Entry<E> entry : multiset.entrySet()) {
            stream.writeObject(entry.getElement());
            stream.writeInt(entry.getCount());
        }
    }



    public static <K, V> void writeMap(Map<K, V> map, ObjectOutputStream stream) throws IOException {
        stream.writeInt(map.size());
        for (Map.Entry<K, V> entry : map.entrySet()) {
            stream.writeObject(entry.getKey());
            stream.writeObject(entry.getValue());
        }
    }

    public static <K, V> void populateMultimap(
            MultiValueMap<K, V> multimap, ObjectInputStream stream, int distinctKeys)
            throws IOException, ClassNotFoundException {
        for (int i = 0; i < distinctKeys; i++) {
            @SuppressWarnings("unchecked") // reading data stored by writeMultimap
                    K key = (K) stream.readObject();
            Collection<V> values = multimap.get(key);
            int valueCount = stream.readInt();
            for (int j = 0; j < valueCount; j++) {
                @SuppressWarnings("unchecked") // reading data stored by writeMultimap
                        V value = (V) stream.readObject();
                values.add(value);
            }
        }
    }
}
