/*
 * Stores and reads length-prefixed text records in a MIDP RecordStore. The constructor opens the
 * named store, or creates it if it does not exist. NuevoRegistro appends a line, LeerRegistro
 * pulls one field out of a stored record, and ListaTodosRegistros prints each record's leading
 * fields through LeerRegistro. Buscar saves a prefix in buscado and builds registro with this
 * object as the filter, so matches reads that prefix during the enumeration. Most failures are
 * printed and swallowed, while LeerRegistro and EliminarRegistro throw RecordStoreException to the
 * caller.
 */
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordFilter;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

//----------------------------------------------------------------------
// BaseDatos
//----------------------------------------------------------------------
// Tabla de registros en el RecordStore del teléfono. Cada registro es una
// sucesión de campos escritos como "<largo>-<valor>": fecha 3, equipos 12 y 5,
// resultado 2-0 queda "1-32-121-51-21-0".
public class BaseDatos implements RecordFilter {
    /**
     * Stays null if opening fails, and every later method then throws NullPointerException.
     */
    RecordStore db;
    /**
     * Set only by Buscar and null until it first runs.
     */
    RecordEnumeration registro;
    String buscado;

    //----------------------------------------------------------------------
    // BaseDatos: abre la tabla, creándola si no existe
    //----------------------------------------------------------------------
    public BaseDatos(String nombre) {
        try {
            db = RecordStore.openRecordStore(nombre, true);
        } catch (RecordStoreException e) {
            System.out.println("Error al abrir " + nombre + ": " + e);
        }
    }

    //----------------------------------------------------------------------
    // Buscar: deja en registro los registros que empiezan con buscado
    //----------------------------------------------------------------------
    public void Buscar(String buscado) {
        // Must be stored before enumerateRecords, which passes each record to matches, and matches
        // compares against this field.
        this.buscado = buscado;
        try {
            // With no comparator the order is unspecified, and with keepUpdated false records
            // added later are missing until Buscar runs again.
            registro = db.enumerateRecords(this, null, false);
        } catch (RecordStoreException e) {
            System.out.println("Error al buscar " + buscado + ": " + e);
        }
    }

    //----------------------------------------------------------------------
    // matches: filtro de Buscar
    //----------------------------------------------------------------------
    public boolean matches(byte[] candidato) {
        // Decodes with the default encoding, as NuevoRegistro encoded. Each field carries its
        // length, so a key for 12, 3, 1 ("2-121-31-1") cannot match a record starting with 2, 3,
        // 11 ("1-21-32-11"). An empty buscado matches every record.
        return new String(candidato).startsWith(buscado);
    }

    //----------------------------------------------------------------------
    // NuevoRegistro
    //----------------------------------------------------------------------
    public void NuevoRegistro(String linea) {
        byte[] datos = linea.getBytes();
        try {
            // The store assigns the record id and it is not returned, so callers find records
            // again through Buscar or an enumeration.
            db.addRecord(datos, 0, datos.length);
        } catch (RecordStoreException e) {
            System.out.println("Error al agregar " + linea + ": " + e);
        }
    }

    //----------------------------------------------------------------------
    // LeerRegistro: el campo número campo (desde 1) del registro id
    //----------------------------------------------------------------------
    public String LeerRegistro(int id, int campo) throws RecordStoreException {
        String linea = new String(db.getRecord(id));
        int inicio = 0, fin = 0, guion;

        // Each pass reads the length digits between fin and the next '-', then skips exactly that
        // many characters, so a '-' inside a value is never taken as a separator. For
        // "1-32-121-51-21-0" and campo 3, pass 1 gives inicio 2 and fin 3 ("3"), pass 2 gives
        // inicio 5 and fin 7 ("12"), and pass 3 gives inicio 9 and fin 10, returning "5".
        for (int count = 1; count <= campo; count++) {
            guion = linea.indexOf('-', fin);
            inicio = guion + 1;
            fin = inicio + Integer.parseInt(linea.substring(fin, guion));
        }

        // A campo of 0 or less skips the loop and returns the empty string. A campo past the last
        // field makes indexOf return -1, and substring then throws
        // StringIndexOutOfBoundsException.
        return linea.substring(inicio, fin);
    }

    //----------------------------------------------------------------------
    // EliminarRegistro
    //----------------------------------------------------------------------
    public void EliminarRegistro(int id) throws RecordStoreException {
        // Reading a deleted id later through LeerRegistro throws InvalidRecordIDException, which
        // is a RecordStoreException.
        db.deleteRecord(id);
    }

    //----------------------------------------------------------------------
    // ListaTodosRegistros: una línea por registro con sus primeros campos
    //----------------------------------------------------------------------
    public void ListaTodosRegistros(int campos) {
        try {
            // This is a separate, unfiltered enumeration, so listing leaves registro and buscado
            // untouched.
            RecordEnumeration todos = db.enumerateRecords(null, null, false);
            while (todos.hasNextElement()) {
                int id = todos.nextRecordId();
                // For the record above with id 4 and campos 2, the printed line is "4: 3 12".
                String linea = "" + id + ":";
                for (int count = 1; count <= campos; count++) {
                    // A RecordStoreException here ends the whole listing at the catch below, but
                    // other exceptions from LeerRegistro are not caught.
                    linea = linea + " " + LeerRegistro(id, count);
                }
                System.out.println(linea);
            }
        } catch (RecordStoreException e) {
            System.out.println("Error al listar: " + e);
        }
    }

    //----------------------------------------------------------------------
    // CierraDB
    //----------------------------------------------------------------------
    public void CierraDB() {
        try {
            // Each opened BaseDatos needs its own call, as the test does after opening a second
            // instance.
            db.closeRecordStore();
        } catch (RecordStoreException e) {
            System.out.println("Error al cerrar: " + e);
        }
    }
} // BaseDatos
