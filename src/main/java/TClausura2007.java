/*
 * Runs a phone app for a 19-round, 20-team football tournament. A welcome form leads to a main
 * menu, from which the user browses rounds, edits match scores and views a points table. Every
 * screen change goes through commandAction, which compares the pressed Command by identity and
 * calls the method that builds and shows the next screen. Scores live in the ResultadosDB record
 * store, reached through BaseDatos objects that each method opens and closes itself; each record
 * key is built from length-prefixed round and team codes. The fields nequipo1selecc,
 * nequipo2selecc and nfechaselecc carry the chosen match from ModifResMenu to the save in
 * commandAction, and fechas_lst must exist before any fixture command runs, because its selection
 * is read again to pick the round.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

/**
 * MIDlet that is the CommandListener for every screen it builds; the lifecycle methods only get
 * the display and show the welcome form.
 */
public class TClausura2007 extends MIDlet implements CommandListener {
    //
    // Displays
    //
    Display display;
    /**
     * Main menu list, replaced by a new List on each mainMenu call, so this reference always
     * points at the last one shown.
     */
    List menuprincipal;
    List clientes_lst;
    List productos_lst;
    List pedidos_lst;
    /**
     * Round list. Its selected index is read again after the match list, edit form and error alert
     * close, so it decides which round's matches are rebuilt.
     */
    List fechas_lst;
    /**
     * Match list of the shown round. Row i holds match i of that round's fixture arrays, which
     * lets ModifResMenu use the selected row index directly as an array position.
     */
    List fixture_lst;
    /**
     * Points table list, rebuilt on each PosicionesMenu call.
     */
    List posiciones_lst;
    //
    // Ticker and Gauge
    //
    Ticker ticker = new Ticker("Librería San Pablo - Casio - Hotel Internacional - Mebac! - Panadería San Martín - Paseo de la Ciudad - Heladería Pingüino");
    Gauge gauge = new Gauge("", false, 20, 0);
    //
    // Alerts
    //
    final Alert soundAlert = new Alert("sound Alert");
    final Alert muestraAlert = new Alert("");
    /**
     * Error alert reused for every failed save; its back command leads commandAction to rebuild
     * the current round's match list.
     */
    final Alert muestraError = new Alert("");
    final Alert muestraConf = new Alert("");
    
    Form bienvenida_frm=new Form("Bienvenida");
    /**
     * Score editing form. Its four items are appended once in the constructor and reused for every
     * match; ModifResMenu only changes their text.
     */
    Form modificarres_frm=new Form("Equipos");
    Form acercade_frm=new Form("Acerca de");
    Form empresa_frm=new Form("Flechabus");
    /**
     * Wait form shown before the points table; its Aceptar command is what starts the table
     * computation.
     */
    Form procesando_frm=new Form("Alerta");
    //
    // Campos de ingreso de texto
    //
    TextField Eq1 = new TextField("", "", 2, TextField.NUMERIC);
    /**
     * Goal entry fields for the two teams, numeric and limited to two characters. ModificarDatosDB
     * reaches them as this.Eq1 and this.Eq2, because its parameters of the same names shadow them.
     */
    TextField Eq2 = new TextField("", "", 2, TextField.NUMERIC);
    /**
     * Labels placed before each goal field, set by ModifResMenu to a team name followed by a
     * colon.
     */
    StringItem Eq1_SI = new StringItem("", "");
    StringItem Eq2_SI = new StringItem("", "");
    //
    // Strings varios
    //
    StringItem SIOrigen = new StringItem("", "");
    StringItem SIDestino = new StringItem("", "");
    StringItem HorariosString = new StringItem("", "");
    StringItem InformesString = new StringItem("", "");
    StringItem PedidoString = new StringItem("", "");
    StringItem MemoriaText = new StringItem("Memoria libre: ", "");
    StringItem EspacioText = new StringItem("Memoria ocupada: ", "");
    StringItem EnviarPedidoText = new StringItem("Enviando pedidos...", "");
    StringItem BienvenidaText = new StringItem("Torneo Clausura 2007 del Fútbol Argentino\n", "");
    StringItem AcercadeText = new StringItem("TClausura2007\n\nEjemplo Soft\ninfo@ejemplosoft.example\nhttp://www.ejemplosoft.example","");
    StringItem EmpresaText = new StringItem("Datos de la empresa\nTeléfonos\ndirección\npagina web\nemail\notros datos","");
    StringItem ProcesandoText = new StringItem("Esta operación puede tardar unos segundos...", "");
    //
    // Commands
    //
    static final Command backCommand = new Command("Atras", Command.BACK, 0);
    /**
     * Several commands share the label Atras or Aceptar, but commandAction tells them apart by
     * object identity, so each screen's command must stay a separate instance to reach the right
     * branch.
     */
    static final Command backFixtureCommand = new Command("Atras", Command.BACK, 0);
    static final Command backerrmodifCommand = new Command("Atras", Command.BACK, 0);
    static final Command backMResCommand = new Command("Atras", Command.BACK, 0);
    static final Command AceptarMResCommand = new Command("Aceptar", Command.SCREEN, 2);
    static final Command AceptarProcesandoCommand = new Command("Aceptar", Command.SCREEN, 2);
    static final Command AceptarMCommand = new Command("Aceptar", Command.SCREEN, 2);
    static final Command AceptarCCommand = new Command("Aceptar", Command.SCREEN, 2);
    static final Command AceptarFechaCommand = new Command("Aceptar", Command.SCREEN, 2);
    static final Command ModificarFixtureCommand = new Command("Modificar", Command.SCREEN, 2);
    static final Command AceptarPCommand = new Command("Aceptar", Command.SCREEN, 2);
    /**
     * Button of the welcome form; commandAction answers it by showing the main menu.
     */
    static final Command AceptarBienvCommand = new Command("Aceptar", Command.SCREEN, 0);
    static final Command AceptarMPCommand = new Command("Aceptar", Command.SCREEN, 2);
    static final Command ClientesCommand = new Command("Clientes", Command.SCREEN, 3);
    static final Command ProductosCommand = new Command("Productos", Command.SCREEN, 4);
    static final Command AceptarNPCommand = new Command("Aceptar", Command.SCREEN, 2);
    static final Command InformesCommand = new Command("Informes", Command.SCREEN, 4);
    static final Command VerCommand = new Command("Ver", Command.SCREEN, 1);
    static final Command EliminarCommand = new Command("Eliminar", Command.SCREEN, 2);
    static final Command ModificarCommand = new Command("Modificar", Command.SCREEN, 3);
    static final Command exitCommand = new Command("Salir", Command.STOP, 2);
    static final Command SiCommand = new Command("Si", Command.OK, 0);
    static final Command NoCommand = new Command("No", Command.CANCEL, 0);

    /**
     * Label of the last main menu choice, set in the AceptarMCommand branch of commandAction.
     */
    String menuselecc;
    /**
     * Decimal codes of the two teams and the round of the match being edited. ModifResMenu sets
     * them and the AceptarMResCommand branch saves with them; FixtureMenu also writes them while
     * building its rows, leaving the round's last match in them.
     */
    String nequipo1selecc, nequipo2selecc, nfechaselecc;
    boolean esnuevopedido;

    /**
     * Builds the fixed screens once; the menu methods later only attach commands and show them.
     */
    public TClausura2007() {
        try {
            // If the image resource cannot be read, construction fails with a RuntimeException;
            // the returned Image is not stored.
            Image.createImage("/flechabus.png");
        } catch (java.io.IOException ex) {
            throw new RuntimeException("Unable to load Image: " + ex);
        }

        // initialize current menu
        menuselecc = "";

        // Label then field, for each team, so each team name comes right before its own goal field
        // in the form.
        modificarres_frm.append(Eq1_SI);
        modificarres_frm.append(Eq1);
        modificarres_frm.append(Eq2_SI);
        modificarres_frm.append(Eq2);

        // Each fixed form gets its single text item here and keeps it for the life of the MIDlet.
        bienvenida_frm.append(BienvenidaText);
        acercade_frm.append(AcercadeText);
        empresa_frm.append(EmpresaText);
        procesando_frm.append(ProcesandoText);
    } // constructor

    //----------------------------------------------------------------------
    // startApp
    //----------------------------------------------------------------------
    public void startApp() throws MIDletStateChangeException {
        // Figure out what display we have and prepare for apps.
        display = Display.getDisplay(this);
        // Runs on every start, including a resume after pauseApp, so the Display is fetched again
        // and the user is sent back to the welcome form.
        BienvenidaMenu();

    }

    //----------------------------------------------------------------------
    // pauseApp
    //----------------------------------------------------------------------
    public void pauseApp() {
        // Every screen method calls display.setCurrent, so display stays null from here until
        // startApp sets it again.
        display = null;
        ticker = null;
    }

    //----------------------------------------------------------------------
    // destroyApp
    //----------------------------------------------------------------------
    public void destroyApp(boolean unconditional) {
        // Only tells the platform the MIDlet has ended; commandAction calls it directly for the
        // Salir option.
        notifyDestroyed();
    }

    //----------------------------------------------------------------------
    // mainMenu
    //----------------------------------------------------------------------
    void mainMenu() {
        // Four options whose order fixes the switch in commandAction's AceptarMCommand branch: 0
        // rounds, 1 points table, 2 about, 3 exit.
        String[] opciones = {"Fechas", "Posiciones",
                "Acerca de", "Salir"};
        Image[] images = new Image[4];

        try {
            // The same icon on every row; a missing resource throws a RuntimeException and no menu
            // is shown.
            images[0] = Image.createImage("/flecha.png");
            images[1] = Image.createImage("/flecha.png");
            images[2] = Image.createImage("/flecha.png");
            images[3] = Image.createImage("/flecha.png");
        } catch (java.io.IOException ex) {
            throw new RuntimeException("Unable to load Image: " + ex);
        }

        // A new List on each call, so the selection starts at the first option whenever the user
        // comes back to the main menu.
        menuprincipal = null;
        menuprincipal = new List("Torneo Clausura 2007", Choice.IMPLICIT, opciones, images);
        menuprincipal.addCommand(AceptarMCommand);
        menuprincipal.setCommandListener(this);
        display.setCurrent(menuprincipal);
    }

    //----------------------------------------------------------------------
    // BienvenidaMenu
    //----------------------------------------------------------------------
    void BienvenidaMenu() {
        // In MIDP, adding a Command already on a screen has no effect, so calling these menu
        // methods many times does not pile up duplicate buttons.
        bienvenida_frm.addCommand(AceptarBienvCommand);
        bienvenida_frm.setCommandListener(this);
        display.setCurrent(bienvenida_frm);
    }

    //----------------------------------------------------------------------
    // AcercadeMenu
    //----------------------------------------------------------------------
    void AcercadeMenu() {
        // Shows the about form; the shared back command leads to the main menu.
        acercade_frm.addCommand(backCommand);
        // Establece el item Command como el Listener para la ventana.  No se requiere para la construccion de sus items.
        acercade_frm.setCommandListener(this);
        display.setCurrent(acercade_frm);
    }

    //----------------------------------------------------------------------
    // ProcesandoMenu
    //----------------------------------------------------------------------
    void ProcesandoMenu() {
        // Aceptar here leads to PosicionesMenu, so the table work starts only after this form has
        // been shown and confirmed.
        procesando_frm.addCommand(AceptarProcesandoCommand);
        procesando_frm.setCommandListener(this);
        display.setCurrent(procesando_frm);
    }

    //----------------------------------------------------------------------
    // EmpresaMenu
    //----------------------------------------------------------------------
    void EmpresaMenu() {
        // Shows the company form with the shared back command, which commandAction answers with
        // the main menu.
        empresa_frm.addCommand(backCommand);
        // Establece el item Command como el Listener para la ventana.  No se requiere para la construccion de sus items.
        empresa_frm.setCommandListener(this);
        display.setCurrent(empresa_frm);
    }

    //----------------------------------------------------------------------
    // EligeFixture
    //----------------------------------------------------------------------
    public void EligeFixture(int menu_index) {
            // Maps list index 0..18 to round 1..19. Any other value, such as -1 from a list with
            // no selection, matches no case, and the current screen stays.
            switch (menu_index+1) {
                case 1: FixtureMenu(1); break;
                case 2: FixtureMenu(2); break;
                case 3: FixtureMenu(3); break;
                case 4: FixtureMenu(4); break;
                case 5: FixtureMenu(5); break;
                case 6: FixtureMenu(6); break;
                case 7: FixtureMenu(7); break;
                case 8: FixtureMenu(8); break;
                case 9: FixtureMenu(9); break;
                case 10: FixtureMenu(10); break;
                case 11: FixtureMenu(11); break;
                case 12: FixtureMenu(12); break;
                case 13: FixtureMenu(13); break;
                case 14: FixtureMenu(14); break;
                case 15: FixtureMenu(15); break;
                case 16: FixtureMenu(16); break;
                case 17: FixtureMenu(17); break;
                case 18: FixtureMenu(18); break;
                case 19: FixtureMenu(19); break;
                default:
                    break;
            }
    }

    //----------------------------------------------------------------------
    // FixtureMenu
    //----------------------------------------------------------------------
    public void FixtureMenu(int fecha) {
        // A fresh Fixture on each call; this method reads only its equipos table and the fechaN
        // array of the chosen round.
        Fixture fix = new Fixture();
        int count;

        fixture_lst = null;

        // Rebuilt per round with the number in the title, for example round 7 gives the title
        // Fixture Fecha7.
        fixture_lst = new List("Fixture Fecha"+fecha, Choice.IMPLICIT);
        fixture_lst.addCommand(backFixtureCommand);
        fixture_lst.addCommand(ModificarFixtureCommand);
        fixture_lst.setCommandListener(this);

        // Each case runs the same loop over a different fechaN array. A value outside 1..19
        // matches no case, and the empty list is still shown.
        switch (fecha) {
            case 1:
                // Ten matches per round. fechaN[0][count] is the first team's code and
                // fechaN[1][count] the second's; each code indexes row 1 of equipos for display
                // and, as a decimal string, forms the record key.
                for (count = 0; count <= 9; count++) {
                    // These writes go to the shared selection fields, so after the loop they hold
                    // the round's last match, not the one the user later edits; ModifResMenu sets
                    // them again before any save.
                    nequipo1selecc = "" + fix.fecha1[0][count];
                    nequipo2selecc = "" + fix.fecha1[1][count];
                    nfechaselecc = "1";
                    
                    // A row reads as first name, score, second name. Example: codes 4 and 11 with
                    // stored goals 2 and 1 give the name of 4, then 2-1, then the name of 11. With
                    // no stored result the score is " - ", which leaves two spaces on each side of
                    // the dash. Each row opens the store once in GetResultadoGoles, so ten opens
                    // per round.
                    String linea = fix.equipos[1][fix.fecha1[0][count]] + " " +
                            GetResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc) + " " +
                            fix.equipos[1][fix.fecha1[1][count]];
                    fixture_lst.append(linea, null);
                }
                break;
            case 2:
                for (count = 0; count <= 9; count++) {
                    nequipo1selecc = "" + fix.fecha2[0][count];
                    nequipo2selecc = "" + fix.fecha2[1][count];
                    nfechaselecc = "2";

                    String linea = fix.equipos[1][fix.fecha2[0][count]] + " " +
                            GetResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc) + " " +
                            fix.equipos[1][fix.fecha2[1][count]];
                    fixture_lst.append(linea, null);
                }
                break;
            case 3:
                for (count = 0; count <= 9; count++) {
                    nequipo1selecc = "" + fix.fecha3[0][count];
                    nequipo2selecc = "" + fix.fecha3[1][count];
                    nfechaselecc = "3";

                    String linea = fix.equipos[1][fix.fecha3[0][count]] + " " +
                            GetResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc) + " " +
                            fix.equipos[1][fix.fecha3[1][count]];
                    fixture_lst.append(linea, null);
                }
                break;
            case 4:
                for (count = 0; count <= 9; count++) {
                    nequipo1selecc = "" + fix.fecha4[0][count];
                    nequipo2selecc = "" + fix.fecha4[1][count];
                    nfechaselecc = "4";

                    String linea = fix.equipos[1][fix.fecha4[0][count]] + " " +
                            GetResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc) + " " +
                            fix.equipos[1][fix.fecha4[1][count]];
                    fixture_lst.append(linea, null);
                }
                break;
            case 5:
                for (count = 0; count <= 9; count++) {
                    nequipo1selecc = "" + fix.fecha5[0][count];
                    nequipo2selecc = "" + fix.fecha5[1][count];
                    nfechaselecc = "5";

                    String linea = fix.equipos[1][fix.fecha5[0][count]] + " " +
                            GetResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc) + " " +
                            fix.equipos[1][fix.fecha5[1][count]];
                    fixture_lst.append(linea, null);
                }
                break;
            case 6:
                for (count = 0; count <= 9; count++) {
                    nequipo1selecc = "" + fix.fecha6[0][count];
                    nequipo2selecc = "" + fix.fecha6[1][count];
                    nfechaselecc = "6";

                    String linea = fix.equipos[1][fix.fecha6[0][count]] + " " +
                            GetResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc) + " " +
                            fix.equipos[1][fix.fecha6[1][count]];
                    fixture_lst.append(linea, null);
                }
                break;
            case 7:
                for (count = 0; count <= 9; count++) {
                    nequipo1selecc = "" + fix.fecha7[0][count];
                    nequipo2selecc = "" + fix.fecha7[1][count];
                    nfechaselecc = "7";

                    String linea = fix.equipos[1][fix.fecha7[0][count]] + " " +
                            GetResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc) + " " +
                            fix.equipos[1][fix.fecha7[1][count]];
                    fixture_lst.append(linea, null);
                }
                break;
            case 8:
                for (count = 0; count <= 9; count++) {
                    nequipo1selecc = "" + fix.fecha8[0][count];
                    nequipo2selecc = "" + fix.fecha8[1][count];
                    nfechaselecc = "8";

                    String linea = fix.equipos[1][fix.fecha8[0][count]] + " " +
                            GetResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc) + " " +
                            fix.equipos[1][fix.fecha8[1][count]];
                    fixture_lst.append(linea, null);
                }
                break;
            case 9:
                for (count = 0; count <= 9; count++) {
                    nequipo1selecc = "" + fix.fecha9[0][count];
                    nequipo2selecc = "" + fix.fecha9[1][count];
                    nfechaselecc = "9";

                    String linea = fix.equipos[1][fix.fecha9[0][count]] + " " +
                            GetResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc) + " " +
                            fix.equipos[1][fix.fecha9[1][count]];
                    fixture_lst.append(linea, null);
                }
                break;
            case 10:
                for (count = 0; count <= 9; count++) {
                    nequipo1selecc = "" + fix.fecha10[0][count];
                    nequipo2selecc = "" + fix.fecha10[1][count];
                    nfechaselecc = "10";

                    String linea = fix.equipos[1][fix.fecha10[0][count]] + " " +
                            GetResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc) + " " +
                            fix.equipos[1][fix.fecha10[1][count]];
                    fixture_lst.append(linea, null);
                }
                break;
            case 11:
                for (count = 0; count <= 9; count++) {
                    nequipo1selecc = "" + fix.fecha11[0][count];
                    nequipo2selecc = "" + fix.fecha11[1][count];
                    nfechaselecc = "11";

                    String linea = fix.equipos[1][fix.fecha11[0][count]] + " " +
                            GetResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc) + " " +
                            fix.equipos[1][fix.fecha11[1][count]];
                    fixture_lst.append(linea, null);
                }
                break;
            case 12:
                for (count = 0; count <= 9; count++) {
                    nequipo1selecc = "" + fix.fecha12[0][count];
                    nequipo2selecc = "" + fix.fecha12[1][count];
                    nfechaselecc = "12";

                    String linea = fix.equipos[1][fix.fecha12[0][count]] + " " +
                            GetResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc) + " " +
                            fix.equipos[1][fix.fecha12[1][count]];
                    fixture_lst.append(linea, null);
                }
                break;
            case 13:
                for (count = 0; count <= 9; count++) {
                    nequipo1selecc = "" + fix.fecha13[0][count];
                    nequipo2selecc = "" + fix.fecha13[1][count];
                    nfechaselecc = "13";

                    String linea = fix.equipos[1][fix.fecha13[0][count]] + " " +
                            GetResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc) + " " +
                            fix.equipos[1][fix.fecha13[1][count]];
                    fixture_lst.append(linea, null);
                }
                break;
            case 14:
                for (count = 0; count <= 9; count++) {
                    nequipo1selecc = "" + fix.fecha14[0][count];
                    nequipo2selecc = "" + fix.fecha14[1][count];
                    nfechaselecc = "14";

                    String linea = fix.equipos[1][fix.fecha14[0][count]] + " " +
                            GetResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc) + " " +
                            fix.equipos[1][fix.fecha14[1][count]];
                    fixture_lst.append(linea, null);
                }
                break;
            case 15:
                for (count = 0; count <= 9; count++) {
                    nequipo1selecc = "" + fix.fecha15[0][count];
                    nequipo2selecc = "" + fix.fecha15[1][count];
                    nfechaselecc = "15";

                    String linea = fix.equipos[1][fix.fecha15[0][count]] + " " +
                            GetResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc) + " " +
                            fix.equipos[1][fix.fecha15[1][count]];
                    fixture_lst.append(linea, null);
                }
                break;
            case 16:
                for (count = 0; count <= 9; count++) {
                    nequipo1selecc = "" + fix.fecha16[0][count];
                    nequipo2selecc = "" + fix.fecha16[1][count];
                    nfechaselecc = "16";

                    String linea = fix.equipos[1][fix.fecha16[0][count]] + " " +
                            GetResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc) + " " +
                            fix.equipos[1][fix.fecha16[1][count]];
                    fixture_lst.append(linea, null);
                }
                break;
            case 17:
                for (count = 0; count <= 9; count++) {
                    nequipo1selecc = "" + fix.fecha17[0][count];
                    nequipo2selecc = "" + fix.fecha17[1][count];
                    nfechaselecc = "17";

                    String linea = fix.equipos[1][fix.fecha17[0][count]] + " " +
                            GetResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc) + " " +
                            fix.equipos[1][fix.fecha17[1][count]];
                    fixture_lst.append(linea, null);
                }
                break;
            case 18:
                for (count = 0; count <= 9; count++) {
                    nequipo1selecc = "" + fix.fecha18[0][count];
                    nequipo2selecc = "" + fix.fecha18[1][count];
                    nfechaselecc = "18";

                    String linea = fix.equipos[1][fix.fecha18[0][count]] + " " +
                            GetResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc) + " " +
                            fix.equipos[1][fix.fecha18[1][count]];
                    fixture_lst.append(linea, null);
                }
                break;
            case 19:
                for (count = 0; count <= 9; count++) {
                    nequipo1selecc = "" + fix.fecha19[0][count];
                    nequipo2selecc = "" + fix.fecha19[1][count];
                    nfechaselecc = "19";

                    String linea = fix.equipos[1][fix.fecha19[0][count]] + " " +
                            GetResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc) + " " +
                            fix.equipos[1][fix.fecha19[1][count]];
                    fixture_lst.append(linea, null);
                }
                break;
        }

        // Shown even when the switch added no rows.
        display.setCurrent(fixture_lst);
    }

    //----------------------------------------------------------------------
    // PosicionesMenu
    //----------------------------------------------------------------------
    public void PosicionesMenu() {
        // A fresh Fixture, used here only for team names from row 0 of equipos.
        Fixture fix = new Fixture();
        int count;
        // Computed before the list exists: twenty PuntosEquipo calls, each opening the store and
        // scanning every record. commandAction reaches this method only through the wait form from
        // ProcesandoMenu.
        int[][] puntos = Posiciones();

        posiciones_lst = null;

        posiciones_lst = new List("Posiciones", Choice.IMPLICIT);
        posiciones_lst.addCommand(backCommand);
        posiciones_lst.setCommandListener(this);

        // Rows follow the sorted order, highest points first. puntos[0][count] is a team code
        // indexing row 0 of equipos and puntos[1][count] its points; for example code 6 with 13
        // points shows the name of team 6 followed by ": 13".
        for (count = 0; count <= 19; count++) {
            String linea = fix.equipos[0][puntos[0][count]] + ": " + puntos[1][count];
            posiciones_lst.append(linea, null);
        }

        display.setCurrent(posiciones_lst);
    } // PosicionesMenu

    //----------------------------------------------------------------------
    // FechasMenu
    //----------------------------------------------------------------------
    public void FechasMenu() {
        // Nineteen options in round order; the selected index plus one is the round number that
        // EligeFixture passes to FixtureMenu.
        String[] opciones = {"Fecha 1-11.02.2007", "Fecha 2-18.02.2007",
                "Fecha 3-25.02.2007", "Fecha 4-04.03.2007",
                "Fecha 5-11.03.2007", "Fecha 6-18.03.2007",
                "Fecha 7-25.03.2007", "Fecha 8-01.04.2007",
                "Fecha 9-08.04.2007", "Fecha 10-15.04.2007",
                "Fecha 11-22.04.2007", "Fecha 12-29.04.2007",
                "Fecha 13-06.05.2007", "Fecha 14-13.05.2007",
                "Fecha 15-20.05.2007", "Fecha 16-27.05.2007",
                "Fecha 17-03.06.2007", "Fecha 18-10.06.2007",
                "Fecha 19-17.06.2007"}; // 19 elementos
        // Must have as many entries as opciones, since a List built with an image array of a
        // different length throws IllegalArgumentException.
        Image[] images = new Image[19];

        try {
            images[0] = Image.createImage("/flecha.png");
            images[1] = Image.createImage("/flecha.png");
            images[2] = Image.createImage("/flecha.png");
            images[3] = Image.createImage("/flecha.png");
            images[4] = Image.createImage("/flecha.png");
            images[5] = Image.createImage("/flecha.png");
            images[6] = Image.createImage("/flecha.png");
            images[7] = Image.createImage("/flecha.png");
            images[8] = Image.createImage("/flecha.png");
            images[9] = Image.createImage("/flecha.png");
            images[10] = Image.createImage("/flecha.png");
            images[11] = Image.createImage("/flecha.png");
            images[12] = Image.createImage("/flecha.png");
            images[13] = Image.createImage("/flecha.png");
            images[14] = Image.createImage("/flecha.png");
            images[15] = Image.createImage("/flecha.png");
            images[16] = Image.createImage("/flecha.png");
            images[17] = Image.createImage("/flecha.png");
            images[18] = Image.createImage("/flecha.png");
        } catch (java.io.IOException ex) {
            throw new RuntimeException("Unable to load Image: " + ex);
        }

        fechas_lst = null;
        // A new List on each call, so the selection returns to the first round whenever this
        // screen is rebuilt.
        fechas_lst = new List("Fechas", Choice.IMPLICIT, opciones, images);
        fechas_lst.addCommand(backCommand);
        // Atras on this list goes to the main menu, Aceptar opens the selected round.
        fechas_lst.addCommand(AceptarFechaCommand);
        fechas_lst.setCommandListener(this);

        display.setCurrent(fechas_lst);
    } // FechasMenu

    //----------------------------------------------------------------------
    // EliminarDatosDB
    //----------------------------------------------------------------------
    public void EliminarDatosDB( String Eq1, String Eq2, String fecha )
    {
        // Deletes the stored result of one match, if any. The round and team codes are decimal
        // strings, the same form FixtureMenu and ModifResMenu produce.
        String buscado;
        // Each call opens its own BaseDatos on ResultadosDB and closes it with CierraDB before
        // returning.
        BaseDatos db_aux = new BaseDatos("ResultadosDB");

        // Each part is prefixed by its length and a dash, so one- and two-digit codes cannot run
        // together. Example: round "3", teams "12" and "5" give 1-32-121-5.
        buscado = "" + fecha.length() + "-" + fecha + Eq1.length() + "-" + Eq1 + Eq2.length() + "-" + Eq2;
        // Buscar leaves its matching records in db_aux.registro, which the next step reads.
        db_aux.Buscar(buscado);

        try
        {
            // Deletes the first matching record. When nothing matched, nextRecordId throws, the
            // empty catch takes it, and the store stays unchanged.
            db_aux.EliminarRegistro(db_aux.registro.nextRecordId());
        } catch (Exception e)
        {}

        // Reached on both paths, after the delete or after the caught exception.
        db_aux.CierraDB();
    } // EliminarDatosDB

    //----------------------------------------------------------------------
    // CalculaPunto
    //----------------------------------------------------------------------
    public int CalculaPunto(int gol1, int gol2)
    {
        // Points for the side whose goals are gol1: 1 for a draw, 3 for a win, 0 for a loss.
        // Example: 2-2 gives 1, 3-1 gives 3, 0-1 gives 0.
        if (gol1 == gol2)
        {
            return 1;
        } else {
            if (gol1 > gol2)
            {
                return 3;
            } else {
                return 0;
            }
        }
    }

    //----------------------------------------------------------------------
    // PuntosEquipo
    //----------------------------------------------------------------------
    public int PuntosEquipo(String equipo)
    {
        // Sums one team's points over every stored result. The team is its decimal code string,
        // such as "7", compared with whole text fields, so "1" does not match "17".
        int puntos = 0, idregistro;
        // Opens its own handle on the store for this one sum.
        BaseDatos db_aux = new BaseDatos("ResultadosDB");

        try
        {
            // Enumera todos los registros de la Tabla:
            db_aux.registro = db_aux.db.enumerateRecords(null, null, false);

            // The enumeration has no filter and no comparator, so records come in no set order,
            // which does not change a sum. In each record, fields 2 and 3 are compared with the
            // team and fields 4 and 5 are parsed as goals.
            while (db_aux.registro.hasNextElement())
            {
                // Aqui comienza el proceso con el primero
                idregistro = db_aux.registro.nextRecordId();
                
                // Chequeo si este equipo está en esta línea
                if (equipo.compareTo(db_aux.LeerRegistro(idregistro, 2))==0) {
                    // Team stored first: its goals are field 4, the opponent's field 5. Example: a
                    // record with goals 2 and 0 adds 3 here.
                    puntos = puntos + CalculaPunto(Integer.parseInt( db_aux.LeerRegistro(idregistro, 4) ),
                                                   Integer.parseInt( db_aux.LeerRegistro(idregistro, 5) ));
                }

                // Chequeo si este equipo está en esta línea
                if (equipo.compareTo(db_aux.LeerRegistro(idregistro, 3))==0) {
                    // Team stored second: the goal fields are swapped so CalculaPunto sees this
                    // team's goals first. The same 2-0 record adds 0 for this side.
                    puntos = puntos + CalculaPunto(Integer.parseInt( db_aux.LeerRegistro(idregistro, 5) ),
                                                   Integer.parseInt( db_aux.LeerRegistro(idregistro, 4) ));
                }
            } // while
        } catch (Exception e)
        {}

        // The catch sits outside the loop, so a failed read or a goal text that Integer.parseInt
        // rejects ends the scan. The points counted up to then are returned, and the store is
        // still closed here.
        db_aux.CierraDB();

        // Zero when the team has no stored results or the scan failed before reaching them.
        return puntos;
    } // PuntosEquipo

    //----------------------------------------------------------------------
    // Posiciones
    //----------------------------------------------------------------------
    public int[][] Posiciones()
    {
        // Row 0 holds team codes, row 1 their points; both rows have twenty columns, one per code
        // 0..19.
        int[][] puntos = {{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
                          {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0}};
        int count;
        String equipo;
        

        // Team codes run 0..19, so this makes twenty full scans of the store, one per team.
        for (count=0;count<=19;count++) {
            equipo = "" + count;
            puntos[0][count] = count;
            puntos[1][count] = PuntosEquipo(equipo);
        }

        // Sorted in place; the method returns the same array object.
        puntos = OrdenaPosiMayAMen(puntos);

        return puntos;
    } // Posiciones

    //----------------------------------------------------------------------
    // OrdenaPosiMayAMen
    //----------------------------------------------------------------------
    public int[][] OrdenaPosiMayAMen(int[][] vector)
    {
        // Exchange sort over both rows together, highest points first: for each position i, each
        // later column with strictly more points is swapped into i, carrying its code along.
        // Example with three columns, codes 0,1,2 and points 3,7,7: i=0,j=1 gives codes 1,0,2 and
        // points 7,3,7; i=0,j=2 does not swap; i=1,j=2 gives codes 1,2,0 and points 7,7,3. The
        // bounds are fixed at twenty columns.
        int i, j, tmpcod;

        // Ordena los equipos por puntos, de mayor a menor
        for ( i = 0; i <= 19; i++)
        {
            for ( j = i+1; j <= 19; j++)
            {
                // Strictly greater: equal points never swap at this step, though tied teams can
                // still change order through other swaps.
                if (vector[1][j] > vector[1][i])
                {
                    tmpcod = vector[0][i];
                    vector[0][i] = vector[0][j];
                    vector[0][j] = tmpcod;
                    tmpcod = vector[1][i];
                    vector[1][i] = vector[1][j];
                    vector[1][j] = tmpcod;
                }
            }
        }

        // The argument array itself, now reordered.
        return vector;
    } // OrdenaPosiMayAMen

    //----------------------------------------------------------------------
    // GetResultadoGoles
    //----------------------------------------------------------------------
    public String GetResultadoGoles(String Eq1, String Eq2, String fecha)
    {
        // Returns one match's stored score as first goals, dash, second goals, for example "2-1".
        // When the key matches no record it returns " - ", and if reading throws it returns
        // whatever was built before the exception, possibly "".
        String buscado;
        int idregistro;
        String resultado = "";
        BaseDatos db_aux = new BaseDatos("ResultadosDB");

        buscado = "" + fecha.length() + "-" + fecha + Eq1.length() + "-" + Eq1 + Eq2.length() + "-" + Eq2;
        db_aux.Buscar(buscado);

        try
        {
            // Only the first matching record is read, even if more share the key.
            if (db_aux.registro.hasNextElement()) {
                idregistro = db_aux.registro.nextRecordId();
                // Field 4 is the first team's goals and field 5 the second's, in the order
                // ModificarDatosDB writes them from its team parameters.
                resultado = resultado + db_aux.LeerRegistro(idregistro, 4);
                resultado = resultado + "-";
                resultado = resultado + db_aux.LeerRegistro(idregistro, 5);
            } else {
                // Spaces around the dash keep an unplayed match readable between the two team
                // names.
                resultado = resultado + " - ";
            }
        } catch (Exception e)
        {}

        // Closed on every path, including after a caught exception.
        db_aux.CierraDB();

        return resultado;
    } // GetResultadoGoles

    //----------------------------------------------------------------------
    // FillResultadoGoles
    //----------------------------------------------------------------------
    public void FillResultadoGoles(String Eq1, String Eq2, String fecha)
    {
        // Fills the edit form from the store. The Eq1 and Eq2 parameters are team codes used only
        // for the key; this.Eq1 and this.Eq2 are the goal fields being filled.
        String buscado;
        int idregistro;
        BaseDatos db_aux = new BaseDatos("ResultadosDB");

        buscado = "" + fecha.length() + "-" + fecha + Eq1.length() + "-" + Eq1 + Eq2.length() + "-" + Eq2;
        db_aux.Buscar(buscado);

        try
        {
            // With no stored result both fields are emptied, so the form does not keep the goals
            // of the previously edited match.
            if (db_aux.registro.hasNextElement()) {
                idregistro = db_aux.registro.nextRecordId();
                // TextField.setString throws IllegalArgumentException for text the numeric
                // two-character field cannot hold; the catch takes it and that field keeps its
                // earlier value.
                this.Eq1.setString(db_aux.LeerRegistro(idregistro, 4));
                this.Eq2.setString(db_aux.LeerRegistro(idregistro, 5));
            } else {
                this.Eq1.setString("");
                this.Eq2.setString("");
            }
        } catch (Exception e)
        {}

        // Closed after both the found and the not-found cases.
        db_aux.CierraDB();
    } // FillResultadoGoles

    //----------------------------------------------------------------------
    // AgregarDatosDB
    //----------------------------------------------------------------------
    public void AgregarDatosDB(String str)
    {
        // Appends one record holding the given text; the caller builds the full key-and-goals
        // line.
        BaseDatos db_aux = new BaseDatos("ResultadosDB");
        db_aux.NuevoRegistro(str);

        // Closed right after the append, like every other store access in this class.
        db_aux.CierraDB();
    } // AgregarDatosDB

    //----------------------------------------------------------------------
    // ModificarDatosDB
    //----------------------------------------------------------------------
    public boolean ModificarDatosDB( String Eq1, String Eq2, String fecha)
    {
        // Saves the form's goals for one match as a replacement: the old record is deleted and a
        // new one appended, so the record id changes on every save, and a key that had at most one
        // record before keeps exactly one.
        String linea;

        // Both goal fields must be non-empty. On false the caller shows an error alert instead of
        // going back to the fixture, and the stored result stays.
        if ( (this.Eq1.size()==0) || (this.Eq2.size()==0) ) {
            return false;
        }

        // Elimina primero
        EliminarDatosDB(Eq1, Eq2, fecha);

        // Ahora agrega datos
        linea = ""+fecha.length()+"-"+fecha+Eq1.length()+"-"+Eq1+Eq2.length()+"-"+Eq2+
                this.Eq1.size()+"-"+this.Eq1.getString() + this.Eq2.size()+"-"+this.Eq2.getString();
        // The stored line is the key plus two more length-prefixed fields for the goals. Example:
        // key 1-32-121-5 with goals "2" and "10" stores 1-32-121-51-22-10.
        AgregarDatosDB(linea);

        // True only once both delete and append have run; the caller then rebuilds the round's
        // list.
        return true;
    } // ModificarDatosDB

    //----------------------------------------------------------------------
    // MostrarTodosRegistros
    //----------------------------------------------------------------------
    public void MostrarTodosRegistros()
    {
        // Opens the store, has BaseDatos list its records with the argument 5, then closes it.
        BaseDatos db_aux = new BaseDatos("ResultadosDB");
        db_aux.ListaTodosRegistros(5);
        db_aux.CierraDB();
    } // MostrarTodosRegistros

    //----------------------------------------------------------------------
    // ModifResMenu
    //----------------------------------------------------------------------
public void ModifResMenu(int menu_index, int submenu_index)
    {
        // Prepares the edit form for one match. menu_index is the round list index, that is the
        // round minus one, and submenu_index the fixture row 0..9, which equals the count
        // FixtureMenu used when it built that row.
        Fixture fix = new Fixture();

        // Back returns to the round's match list, Aceptar tries the save.
        modificarres_frm.addCommand(backMResCommand);
        modificarres_frm.addCommand(AceptarMResCommand);
        modificarres_frm.setCommandListener(this);

        // Each case reads the same column from a different fechaN array: it labels the fields,
        // stores the match in the shared selection fields for the later save, and loads any saved
        // goals. An index outside 0..18 matches no case, and the form is shown unchanged.
        switch (menu_index+1) {
            case 1:
                // Labels use row 0 of equipos, while FixtureMenu's rows use row 1.
                Eq1_SI.setText(fix.equipos[0][fix.fecha1[0][submenu_index]] + ": ");
                Eq2_SI.setText(fix.equipos[0][fix.fecha1[1][submenu_index]] + ": ");
                nequipo1selecc = "" + fix.fecha1[0][submenu_index];
                nequipo2selecc = "" + fix.fecha1[1][submenu_index];
                nfechaselecc = "1";
                // Must come after the three assignments above, which give it the match key.
                FillResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc);
                break;
            case 2:
                Eq1_SI.setText(fix.equipos[0][fix.fecha2[0][submenu_index]] + ": ");
                Eq2_SI.setText(fix.equipos[0][fix.fecha2[1][submenu_index]] + ": ");
                nequipo1selecc = "" + fix.fecha2[0][submenu_index];
                nequipo2selecc = "" + fix.fecha2[1][submenu_index];
                nfechaselecc = "2";
                FillResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc);
                break;
            case 3:
                Eq1_SI.setText(fix.equipos[0][fix.fecha3[0][submenu_index]] + ": ");
                Eq2_SI.setText(fix.equipos[0][fix.fecha3[1][submenu_index]] + ": ");
                nequipo1selecc = "" + fix.fecha3[0][submenu_index];
                nequipo2selecc = "" + fix.fecha3[1][submenu_index];
                nfechaselecc = "3";
                FillResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc);
                break;
            case 4:
                Eq1_SI.setText(fix.equipos[0][fix.fecha4[0][submenu_index]] + ": ");
                Eq2_SI.setText(fix.equipos[0][fix.fecha4[1][submenu_index]] + ": ");
                nequipo1selecc = "" + fix.fecha4[0][submenu_index];
                nequipo2selecc = "" + fix.fecha4[1][submenu_index];
                nfechaselecc = "4";
                FillResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc);
                break;
            case 5:
                Eq1_SI.setText(fix.equipos[0][fix.fecha5[0][submenu_index]] + ": ");
                Eq2_SI.setText(fix.equipos[0][fix.fecha5[1][submenu_index]] + ": ");
                nequipo1selecc = "" + fix.fecha5[0][submenu_index];
                nequipo2selecc = "" + fix.fecha5[1][submenu_index];
                nfechaselecc = "5";
                FillResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc);
                break;
            case 6:
                Eq1_SI.setText(fix.equipos[0][fix.fecha6[0][submenu_index]] + ": ");
                Eq2_SI.setText(fix.equipos[0][fix.fecha6[1][submenu_index]] + ": ");
                nequipo1selecc = "" + fix.fecha6[0][submenu_index];
                nequipo2selecc = "" + fix.fecha6[1][submenu_index];
                nfechaselecc = "6";
                FillResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc);
                break;
            case 7:
                Eq1_SI.setText(fix.equipos[0][fix.fecha7[0][submenu_index]] + ": ");
                Eq2_SI.setText(fix.equipos[0][fix.fecha7[1][submenu_index]] + ": ");
                nequipo1selecc = "" + fix.fecha7[0][submenu_index];
                nequipo2selecc = "" + fix.fecha7[1][submenu_index];
                nfechaselecc = "7";
                FillResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc);
                break;
            case 8:
                Eq1_SI.setText(fix.equipos[0][fix.fecha8[0][submenu_index]] + ": ");
                Eq2_SI.setText(fix.equipos[0][fix.fecha8[1][submenu_index]] + ": ");
                nequipo1selecc = "" + fix.fecha8[0][submenu_index];
                nequipo2selecc = "" + fix.fecha8[1][submenu_index];
                nfechaselecc = "8";
                FillResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc);
                break;
            case 9:
                Eq1_SI.setText(fix.equipos[0][fix.fecha9[0][submenu_index]] + ": ");
                Eq2_SI.setText(fix.equipos[0][fix.fecha9[1][submenu_index]] + ": ");
                nequipo1selecc = "" + fix.fecha9[0][submenu_index];
                nequipo2selecc = "" + fix.fecha9[1][submenu_index];
                nfechaselecc = "9";
                FillResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc);
                break;
            case 10:
                Eq1_SI.setText(fix.equipos[0][fix.fecha10[0][submenu_index]] + ": ");
                Eq2_SI.setText(fix.equipos[0][fix.fecha10[1][submenu_index]] + ": ");
                nequipo1selecc = "" + fix.fecha10[0][submenu_index];
                nequipo2selecc = "" + fix.fecha10[1][submenu_index];
                nfechaselecc = "10";
                FillResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc);
                break;
            case 11:
                Eq1_SI.setText(fix.equipos[0][fix.fecha11[0][submenu_index]] + ": ");
                Eq2_SI.setText(fix.equipos[0][fix.fecha11[1][submenu_index]] + ": ");
                nequipo1selecc = "" + fix.fecha11[0][submenu_index];
                nequipo2selecc = "" + fix.fecha11[1][submenu_index];
                nfechaselecc = "11";
                FillResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc);
                break;
            case 12:
                Eq1_SI.setText(fix.equipos[0][fix.fecha12[0][submenu_index]] + ": ");
                Eq2_SI.setText(fix.equipos[0][fix.fecha12[1][submenu_index]] + ": ");
                nequipo1selecc = "" + fix.fecha12[0][submenu_index];
                nequipo2selecc = "" + fix.fecha12[1][submenu_index];
                nfechaselecc = "12";
                FillResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc);
                break;
            case 13:
                Eq1_SI.setText(fix.equipos[0][fix.fecha13[0][submenu_index]] + ": ");
                Eq2_SI.setText(fix.equipos[0][fix.fecha13[1][submenu_index]] + ": ");
                nequipo1selecc = "" + fix.fecha13[0][submenu_index];
                nequipo2selecc = "" + fix.fecha13[1][submenu_index];
                nfechaselecc = "13";
                FillResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc);
                break;
            case 14:
                Eq1_SI.setText(fix.equipos[0][fix.fecha14[0][submenu_index]] + ": ");
                Eq2_SI.setText(fix.equipos[0][fix.fecha14[1][submenu_index]] + ": ");
                nequipo1selecc = "" + fix.fecha14[0][submenu_index];
                nequipo2selecc = "" + fix.fecha14[1][submenu_index];
                nfechaselecc = "14";
                FillResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc);
                break;
            case 15:
                Eq1_SI.setText(fix.equipos[0][fix.fecha15[0][submenu_index]] + ": ");
                Eq2_SI.setText(fix.equipos[0][fix.fecha15[1][submenu_index]] + ": ");
                nequipo1selecc = "" + fix.fecha15[0][submenu_index];
                nequipo2selecc = "" + fix.fecha15[1][submenu_index];
                nfechaselecc = "15";
                FillResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc);
                break;
            case 16:
                Eq1_SI.setText(fix.equipos[0][fix.fecha16[0][submenu_index]] + ": ");
                Eq2_SI.setText(fix.equipos[0][fix.fecha16[1][submenu_index]] + ": ");
                nequipo1selecc = "" + fix.fecha16[0][submenu_index];
                nequipo2selecc = "" + fix.fecha16[1][submenu_index];
                nfechaselecc = "16";
                FillResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc);
                break;
            case 17:
                Eq1_SI.setText(fix.equipos[0][fix.fecha17[0][submenu_index]] + ": ");
                Eq2_SI.setText(fix.equipos[0][fix.fecha17[1][submenu_index]] + ": ");
                nequipo1selecc = "" + fix.fecha17[0][submenu_index];
                nequipo2selecc = "" + fix.fecha17[1][submenu_index];
                nfechaselecc = "17";
                FillResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc);
                break;
            case 18:
                Eq1_SI.setText(fix.equipos[0][fix.fecha18[0][submenu_index]] + ": ");
                Eq2_SI.setText(fix.equipos[0][fix.fecha18[1][submenu_index]] + ": ");
                nequipo1selecc = "" + fix.fecha18[0][submenu_index];
                nequipo2selecc = "" + fix.fecha18[1][submenu_index];
                nfechaselecc = "18";
                FillResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc);
                break;
            case 19:
                Eq1_SI.setText(fix.equipos[0][fix.fecha19[0][submenu_index]] + ": ");
                Eq2_SI.setText(fix.equipos[0][fix.fecha19[1][submenu_index]] + ": ");
                nequipo1selecc = "" + fix.fecha19[0][submenu_index];
                nequipo2selecc = "" + fix.fecha19[1][submenu_index];
                nfechaselecc = "19";
                FillResultadoGoles(nequipo1selecc, nequipo2selecc, nfechaselecc);
                break;
        }

        // Shown only after the labels and goal fields are set for the chosen match.
        display.setCurrent(modificarres_frm);
    } // ModifResMenu

    //----------------------------------------------------------------------
    // testAlert
    //----------------------------------------------------------------------
    public void testAlert()
    {
        // Shows a 900-millisecond error alert; since no next screen is given, the display returns
        // to the screen shown before it.
        soundAlert.setType(AlertType.ERROR);
        soundAlert.setTimeout(900);
        soundAlert.setString("** ERROR **");
        display.setCurrent(soundAlert);
    } // testAlert()

    //----------------------------------------------------------------------
    // mmErrorModif
    //----------------------------------------------------------------------
    public void mmErrorModif(String mensaje)
    {
        // Shows the save error. Its Atras command, handled by commandAction, rebuilds the current
        // round's match list from fechas_lst's selection.
        muestraError.setType(AlertType.ERROR);
        muestraError.setString(mensaje);
        // Adding a Command to an Alert replaces its default dismiss command, so the alert stays
        // until Atras is pressed.
        muestraError.addCommand(backerrmodifCommand);
        muestraError.setCommandListener(this);

        display.setCurrent(muestraError);
    } // mmErrorModif()

    //----------------------------------------------------------------------
    // mmAlert
    //----------------------------------------------------------------------
    public void mmAlert(String mensaje)
    {
        // Shows an info message with the shared back command attached to it.
        muestraAlert.setType(AlertType.INFO);
        muestraAlert.addCommand(backCommand);
        muestraAlert.setString(mensaje);
        display.setCurrent(muestraAlert);
    } // mmAlert()

    //----------------------------------------------------------------------
    // mmConfirmacion
    //----------------------------------------------------------------------
    public void mmConfirmacion(String mensaje)
    {
        // Shows a warning that offers Si and No, with this MIDlet as the listener for both.
        muestraConf.setType(AlertType.WARNING);
        muestraConf.setString(mensaje);
        muestraConf.addCommand(SiCommand);
        muestraConf.addCommand(NoCommand);
        muestraConf.setCommandListener(this);

        display.setCurrent(muestraConf);
    } // mmConfirmacion()

    //----------------------------------------------------------------------
    // commandAction
    //----------------------------------------------------------------------
    public void commandAction(Command c, Displayable d) {
        // Menu principal
        if ((c == AceptarMCommand) ) {
            // Stores the chosen label; the index below picks the screen.
            menuselecc = menuprincipal.getString(menuprincipal.getSelectedIndex());
            switch (menuprincipal.getSelectedIndex()) {
                case 0:
                    FechasMenu();
                    break;
                case 1:
                    // The points option goes to the wait form first; its Aceptar command then
                    // builds the table.
                    ProcesandoMenu();
                    break;
                case 2:
                    AcercadeMenu();
                    break;
                case 3:
                    // Ends the MIDlet at once, with no confirmation step.
                    this.destroyApp(true); break;
                default:
                    break;
            }
        } // if (c == AceptarMCommand)

        // The checks are separate ifs, not else-if, but each Command is a distinct object compared
        // by reference, so at most one branch runs per call.
        if (c == AceptarFechaCommand) {
            EligeFixture(fechas_lst.getSelectedIndex());
        }

        // Ingresar ProcesandoMenu
        if (c == AceptarProcesandoCommand) {
            // The slow table build starts only after the user confirms the wait form.
            PosicionesMenu();
        }

        // Menu Salir
        if (c == exitCommand) {
            this.destroyApp(true);
        }

        // Previsio al menu principal
        if (c == backCommand) {
            // backCommand is shared by the about and company forms, the points list and the round
            // list, so all of them return to the main menu.
            mainMenu();
        }

        // Previo al menu elegir fixture
        if (c == backerrmodifCommand) {
            // Back from the error alert: the round list's selection still names the round being
            // edited, so that round's match list is rebuilt with fresh scores.
            EligeFixture(fechas_lst.getSelectedIndex());
        }

        // Previo al menu elegir fixture
        if (c == backMResCommand) {
            // Leaving the edit form without saving rebuilds the same round's match list, and
            // nothing is written.
            EligeFixture(fechas_lst.getSelectedIndex());
        }

        if (c == AceptarMResCommand) {
            // Saves with the match stored by ModifResMenu. On success the round's list is rebuilt
            // so the new score shows; otherwise the error alert appears and the old record stays.
            if (ModificarDatosDB(nequipo1selecc, nequipo2selecc, nfechaselecc)) {
                EligeFixture(fechas_lst.getSelectedIndex());
            } else {
                mmErrorModif("ERROR: Ambos campos deben estar llenos");
            }
        }

        // Previo
        if (c == backFixtureCommand) {
            // Back from a match list rebuilds the round list, whose selection starts again at the
            // first round.
            FechasMenu();
        }

        if (c == AceptarBienvCommand) {
            // The welcome form is shown only once per start; from here the main menu is the hub.
            mainMenu();
        }

        if (c == ModificarFixtureCommand) {
            // Round from the round list and match row from the fixture list; both lists must have
            // been built earlier in this run for the indices to mean that match.
            ModifResMenu(fechas_lst.getSelectedIndex(),fixture_lst.getSelectedIndex());
        }

    } // commandAction
} // TClausura2007
