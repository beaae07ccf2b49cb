//----------------------------------------------------------------------
// Fixture
//----------------------------------------------------------------------
// Los 20 equipos del Torneo Clausura 2007 y las 19 fechas.
// equipos[0][i] es el nombre completo del equipo i, equipos[1][i] su nombre corto.
// fechaN[0][k] es el equipo local y fechaN[1][k] el visitante del partido k de la fecha N.
// Las 19 fechas forman una rueda completa: cada equipo juega una vez por fecha y
// enfrenta una sola vez a cada uno de los otros 19.
public class Fixture {
    /**
     * Row 0 holds full names and row 1 short names, both indexed by the team numbers 0 to 19 used
     * in every fecha array. The fixture list shows row 1, while the score labels and the standings
     * show row 0.
     */
    String[][] equipos = {{"Argentinos Juniors", "Arsenal", "Banfield", "Belgrano",
                           "Boca Juniors", "Colón", "Estudiantes (LP)", "Gimnasia y Esgrima (J)",
                           "Gimnasia y Esgrima (LP)", "Godoy Cruz", "Independiente", "Lanús",
                           "Newell's Old Boys", "Nueva Chicago", "Quilmes", "Racing Club",
                           "River Plate", "Rosario Central", "San Lorenzo", "Vélez Sarsfield"},
                          {"Argentinos", "Arsenal", "Banfield", "Belgrano",
                           "Boca", "Colón", "Estud. LP", "Gimnasia J",
                           "Gimn. LP", "Godoy Cruz", "Independ.", "Lanús",
                           "Newell's", "N. Chicago", "Quilmes", "Racing",
                           "River", "Rosario C.", "S. Lorenzo", "Vélez"}};

    /**
     * Column k of both rows is one match. Team 19 sits in column 0 of every fecha, as visitante in
     * odd-numbered ones and as local in even ones. The other nine pairs of a fecha all add up to
     * the same value modulo 19, and that value drops by 2 each fecha: 19 ≡ 0 in fecha 1, then 17
     * in fecha 2.
     */
    int[][] fecha1 = {{ 0, 1, 2, 3, 4, 5, 6, 7, 8, 9},
                      {19,18,17,16,15,14,13,12,11,10}};
    /**
     * 0+17, 1+16 through 8+9 all give 17, and team 18 meets team 19 because 18+18=36≡17.
     */
    int[][] fecha2 = {{19, 0, 1, 2, 3, 4, 5, 6, 7, 8},
                      {18,17,16,15,14,13,12,11,10, 9}};
    /**
     * 18+16=34≡15 and 0+15=15, so the pattern holds when pairs wrap past 18.
     */
    int[][] fecha3 = {{17,18, 0, 1, 2, 3, 4, 5, 6, 7},
                      {19,16,15,14,13,12,11,10, 9, 8}};
    int[][] fecha4 = {{19,17,18, 0, 1, 2, 3, 4, 5, 6},
                      {16,15,14,13,12,11,10, 9, 8, 7}};
    int[][] fecha5 = {{15,16,17,18, 0, 1, 2, 3, 4, 5},
                      {19,14,13,12,11,10, 9, 8, 7, 6}};
    int[][] fecha6 = {{19,15,16,17,18, 0, 1, 2, 3, 4},
                      {14,13,12,11,10, 9, 8, 7, 6, 5}};
    int[][] fecha7 = {{13,14,15,16,17,18, 0, 1, 2, 3},
                      {19,12,11,10, 9, 8, 7, 6, 5, 4}};
    int[][] fecha8 = {{19,13,14,15,16,17,18, 0, 1, 2},
                      {12,11,10, 9, 8, 7, 6, 5, 4, 3}};
    int[][] fecha9 = {{11,12,13,14,15,16,17,18, 0, 1},
                      {19,10, 9, 8, 7, 6, 5, 4, 3, 2}};
    int[][] fecha10 = {{19,11,12,13,14,15,16,17,18, 0},
                       {10, 9, 8, 7, 6, 5, 4, 3, 2, 1}};
    int[][] fecha11 = {{ 9,10,11,12,13,14,15,16,17,18},
                       {19, 8, 7, 6, 5, 4, 3, 2, 1, 0}};
    int[][] fecha12 = {{19, 9,10,11,12,13,14,15,16,17},
                       { 8, 7, 6, 5, 4, 3, 2, 1, 0,18}};
    int[][] fecha13 = {{ 7, 8, 9,10,11,12,13,14,15,16},
                       {19, 6, 5, 4, 3, 2, 1, 0,18,17}};
    int[][] fecha14 = {{19, 7, 8, 9,10,11,12,13,14,15},
                       { 6, 5, 4, 3, 2, 1, 0,18,17,16}};
    int[][] fecha15 = {{ 5, 6, 7, 8, 9,10,11,12,13,14},
                       {19, 4, 3, 2, 1, 0,18,17,16,15}};
    int[][] fecha16 = {{19, 5, 6, 7, 8, 9,10,11,12,13},
                       { 4, 3, 2, 1, 0,18,17,16,15,14}};
    int[][] fecha17 = {{ 3, 4, 5, 6, 7, 8, 9,10,11,12},
                       {19, 2, 1, 0,18,17,16,15,14,13}};
    int[][] fecha18 = {{19, 3, 4, 5, 6, 7, 8, 9,10,11},
                       { 2, 1, 0,18,17,16,15,14,13,12}};
    /**
     * Any edit must still pass fixtureEsUnaRuedaCompleta: no team twice in one fecha and no pair
     * repeated across all 19.
     */
    int[][] fecha19 = {{ 1, 2, 3, 4, 5, 6, 7, 8, 9,10},
                       {19, 0,18,17,16,15,14,13,12,11}};
} // Fixture
