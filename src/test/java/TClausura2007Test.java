/*
 * Drives the TClausura2007 MIDlet inside a headless MicroEmulator and checks its screens, stored
 * results and standings. Before each test, inicia starts a new MIDlet and waits for its first
 * screen. pulsar fires a command by calling commandAction directly, then polls the display until a
 * different screen with the expected title appears. elegir, fixture and cargar build menu
 * navigation on top of pulsar. The last two tests check rules directly: stored keys of different
 * matches stay apart, and the Fixture arrays form a complete round robin.
 */
import static org.junit.Assert.*;

import java.util.Arrays;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

//----------------------------------------------------------------------
// TClausura2007Test: el MIDlet corriendo en MicroEmulator sin ventana
//----------------------------------------------------------------------
public class TClausura2007Test {
    TClausura2007 m;
    /**
     * Only read, to build expected names from the same arrays the MIDlet shows.
     */
    Fixture fix = new Fixture();

    @Before
    public void inicia() throws Exception {
        // Cada prueba arranca un MIDlet nuevo con un RecordStore en memoria vacío.
        Headless.main(new String[] {"--usesystemclassloader", "TClausura2007"});
        // The cast assumes the emulator made TClausura2007 its current MIDlet.
        m = (TClausura2007) MIDletBridge.getCurrentMIDlet();
        // Waits at most 100 × 50 ms, about 5 s, for display and its first screen. On timeout the
        // loop ends silently and the test then fails on its own.
        for (int i = 0; i < 100 && (m.display == null || m.display.getCurrent() == null); i++) {
            Thread.sleep(50);
        }
    }

    // Ejecuta el comando sobre la pantalla actual y espera la nueva pantalla con ese título.
    Displayable pulsar(Command c, String titulo) throws Exception {
        // Kept so that a screen that is already current with the same title does not count as the
        // result.
        Displayable antes = m.display.getCurrent();
        m.commandAction(c, antes);
        for (int i = 0; i < 100; i++) {
            Displayable d = m.display.getCurrent();
            // An empty titulo waits for a screen whose title is the empty string, which is how the
            // error Alert is awaited.
            if (d != antes && titulo.equals(d.getTitle())) {
                return d;
            }
            Thread.sleep(50);
        }
        // fail throws, so the return below is never reached.
        fail("No aparece la pantalla " + titulo + ", sigue " + m.display.getCurrent().getTitle());
        return null;
    }

    /**
     * The current screen must be a List. Menu indices follow the order asserted in
     * bienvenidaLlevaAlMenuPrincipal.
     */
    Displayable elegir(int indice, Command c, String titulo) throws Exception {
        ((List) m.display.getCurrent()).setSelectedIndex(indice, true);
        return pulsar(c, titulo);
    }

    /**
     * Must start from the welcome screen. Titles have no space before the number, so fixture(7)
     * selects index 6 and waits for "Fixture Fecha7".
     */
    List fixture(int fecha) throws Exception {
        pulsar(TClausura2007.AceptarBienvCommand, "Torneo Clausura 2007");
        elegir(0, TClausura2007.AceptarMCommand, "Fechas");
        return (List) elegir(fecha - 1, TClausura2007.AceptarFechaCommand, "Fixture Fecha" + fecha);
    }

    // Desde el fixture: Modificar el partido, cargar los goles y Aceptar.
    Displayable cargar(int partido, String goles1, String goles2, String titulo) throws Exception {
        // Goals are written into Eq1 and Eq2 directly rather than typed. titulo is the screen
        // expected after Aceptar: the fixture on success or the alert on error.
        elegir(partido, TClausura2007.ModificarFixtureCommand, "Equipos");
        m.Eq1.setString(goles1);
        m.Eq2.setString(goles2);
        return pulsar(TClausura2007.AceptarMResCommand, titulo);
    }

    /**
     * Throws ClassCastException if d is not a List.
     */
    String[] lineas(Displayable d) {
        List l = (List) d;
        String[] lineas = new String[l.size()];
        for (int i = 0; i < lineas.length; i++) {
            lineas[i] = l.getString(i);
        }
        return lineas;
    }

    @Test
    public void bienvenidaLlevaAlMenuPrincipal() throws Exception {
        Form bienvenida = (Form) m.display.getCurrent();
        assertEquals("Bienvenida", bienvenida.getTitle());
        assertTrue(((StringItem) bienvenida.get(0)).getLabel().startsWith("Torneo Clausura 2007 del Fútbol Argentino"));
        Displayable menu = pulsar(TClausura2007.AceptarBienvCommand, "Torneo Clausura 2007");
        // These positions are the indices 0 to 3 that later tests pass to elegir.
        assertArrayEquals(new String[] {"Fechas", "Posiciones", "Acerca de", "Salir"}, lineas(menu));
    }

    @Test
    public void fechasListaLas19YVuelve() throws Exception {
        pulsar(TClausura2007.AceptarBienvCommand, "Torneo Clausura 2007");
        String[] fechas = lineas(elegir(0, TClausura2007.AceptarMCommand, "Fechas"));
        assertEquals(19, fechas.length);
        assertEquals("Fecha 1-11.02.2007", fechas[0]);
        assertEquals("Fecha 19-17.06.2007", fechas[18]);
        pulsar(TClausura2007.backCommand, "Torneo Clausura 2007");
    }

    @Test
    public void fixtureMuestraLosPartidosDeLaFecha() throws Exception {
        String[] partidos = lineas(fixture(7));
        assertEquals(10, partidos.length);
        for (int k = 0; k < 10; k++) {
            // An unplayed match shows the two short names joined by "  -  ", with two spaces on
            // each side.
            assertEquals(fix.equipos[1][fix.fecha7[0][k]] + "  -  " + fix.equipos[1][fix.fecha7[1][k]], partidos[k]);
        }
        pulsar(TClausura2007.backFixtureCommand, "Fechas");
    }

    @Test
    public void resultadoSeGuardaYSeReemplaza() throws Exception {
        fixture(3);
        elegir(4, TClausura2007.ModificarFixtureCommand, "Equipos");
        // The score screen labels use full names from row 0, followed by ": ".
        assertEquals(fix.equipos[0][fix.fecha3[0][4]] + ": ", m.Eq1_SI.getText());
        assertEquals(fix.equipos[0][fix.fecha3[1][4]] + ": ", m.Eq2_SI.getText());
        pulsar(TClausura2007.backMResCommand, "Fixture Fecha3");

        String local = fix.equipos[1][fix.fecha3[0][4]], visitante = fix.equipos[1][fix.fecha3[1][4]];
        // Once saved, the line becomes local, score and visitante separated by single spaces.
        assertEquals(local + " 2-1 " + visitante, lineas(cargar(4, "2", "1", "Fixture Fecha3"))[4]);
        elegir(4, TClausura2007.ModificarFixtureCommand, "Equipos");
        // Reopening the match prefills the fields with the stored goals.
        assertEquals("2", m.Eq1.getString());
        assertEquals("1", m.Eq2.getString());
        pulsar(TClausura2007.backMResCommand, "Fixture Fecha3");
        assertEquals(local + " 0-0 " + visitante, lineas(cargar(4, "0", "0", "Fixture Fecha3"))[4]);

        // Opens the store by name, separately from the MIDlet. One record after two saves shows
        // the second save replaced the first rather than adding another.
        BaseDatos db = new BaseDatos("ResultadosDB");
        assertEquals(1, db.db.getNumRecords());
        db.CierraDB();
    }

    @Test
    public void campoVacioMuestraErrorYConservaElResultado() throws Exception {
        fixture(5);
        cargar(2, "3", "1", "Fixture Fecha5");
        // The second field is empty, and the expected title is the empty one of the Alert.
        Alert error = (Alert) cargar(2, "1", "", "");
        assertEquals("ERROR: Ambos campos deben estar llenos", error.getString());
        // Going back shows the earlier 3-1 still stored.
        String[] partidos = lineas(pulsar(TClausura2007.backerrmodifCommand, "Fixture Fecha5"));
        assertEquals(fix.equipos[1][fix.fecha5[0][2]] + " 3-1 " + fix.equipos[1][fix.fecha5[1][2]], partidos[2]);
    }

    @Test
    public void posicionesSumaLocalYVisitante() throws Exception {
        fixture(1);
        cargar(0, "2", "0", "Fixture Fecha1"); // Argentinos Juniors gana de local
        cargar(1, "0", "1", "Fixture Fecha1"); // San Lorenzo gana de visitante
        cargar(2, "1", "1", "Fixture Fecha1"); // Banfield y Rosario Central empatan
        pulsar(TClausura2007.backFixtureCommand, "Fechas");
        pulsar(TClausura2007.backCommand, "Torneo Clausura 2007");
        // Choosing Posiciones first shows an intermediate Form titled Alerta, and the table
        // appears only after AceptarProcesandoCommand.
        Form procesando = (Form) elegir(1, TClausura2007.AceptarMCommand, "Alerta");
        assertEquals("Esta operación puede tardar unos segundos...", ((StringItem) procesando.get(0)).getLabel());

        String[] tabla = lineas(pulsar(TClausura2007.AceptarProcesandoCommand, "Posiciones"));
        assertEquals(20, tabla.length);
        // Teams level on points may come in either order, so each pair is sorted before comparing.
        // A win counts 3 and a draw 1.
        String[] primeros = {tabla[0], tabla[1]}, segundos = {tabla[2], tabla[3]};
        Arrays.sort(primeros);
        Arrays.sort(segundos);
        assertArrayEquals(new String[] {"Argentinos Juniors: 3", "San Lorenzo: 3"}, primeros);
        assertArrayEquals(new String[] {"Banfield: 1", "Rosario Central: 1"}, segundos);
        // Every other team, including both losers, has no points.
        for (int i = 4; i < 20; i++) {
            assertTrue(tabla[i], tabla[i].endsWith(": 0"));
        }
    }

    @Test
    public void acercaDeYVuelve() throws Exception {
        pulsar(TClausura2007.AceptarBienvCommand, "Torneo Clausura 2007");
        Form acercade = (Form) elegir(2, TClausura2007.AceptarMCommand, "Acerca de");
        assertTrue(((StringItem) acercade.get(0)).getLabel().startsWith("TClausura2007"));
        pulsar(TClausura2007.backCommand, "Torneo Clausura 2007");
    }

    @Test
    public void salirDestruyeElMIDlet() throws Exception {
        pulsar(TClausura2007.AceptarBienvCommand, "Torneo Clausura 2007");
        ((List) m.display.getCurrent()).setSelectedIndex(3, true);
        // Called directly instead of through pulsar, since exiting shows no new screen. The loop
        // waits about 5 s at most for the emulator to drop this MIDlet.
        m.commandAction(TClausura2007.AceptarMCommand, m.display.getCurrent());
        for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() == m; i++) {
            Thread.sleep(50);
        }
        assertNotSame(m, MIDletBridge.getCurrentMIDlet());
    }

    // Reglas

    @Test
    public void clavesConPrefijoDeLargoNoSeMezclan() throws Exception {
        // The goals are set in Eq1 and Eq2 before each ModificarDatosDB call, and the reads below
        // expect them back. The triples 12, 3, 1 and 2, 3, 11 both concatenate to "1231", so each
        // must still return its own goals.
        m.Eq1.setString("1");
        m.Eq2.setString("0");
        m.ModificarDatosDB("12", "3", "1");
        m.Eq1.setString("4");
        m.Eq2.setString("5");
        m.ModificarDatosDB("2", "3", "11");
        assertEquals("1-0", m.GetResultadoGoles("12", "3", "1"));
        assertEquals("4-5", m.GetResultadoGoles("2", "3", "11"));
    }

    @Test
    public void fixtureEsUnaRuedaCompleta() throws Exception {
        // jugado marks each pair met so far in both directions, while juega is reset for every
        // fecha.
        boolean[][] jugado = new boolean[20][20];
        for (int n = 1; n <= 19; n++) {
            // Reads the fields fecha1 to fecha19 by name through reflection, so renaming them
            // breaks this test.
            int[][] fecha = (int[][]) Fixture.class.getDeclaredField("fecha" + n).get(fix);
            boolean[] juega = new boolean[20];
            for (int k = 0; k < 10; k++) {
                int local = fecha[0][k], visitante = fecha[1][k];
                // 19 fechas of 10 matches give 190 matches, and 20 teams form 190 pairs, so with
                // no repeated pair every pair meets exactly once.
                assertFalse("fecha " + n, local == visitante || juega[local] || juega[visitante] || jugado[local][visitante]);
                juega[local] = juega[visitante] = true;
                jugado[local][visitante] = jugado[visitante][local] = true;
            }
        }
    }
}
