-- Schema of the Kursliste database (H2) that the program reads, with SAMPLE DATA.
--
-- The rows below are made-up sample data for trying the program: the companies, valors, ISINs,
-- tax values, distributions and rates are not those of the Kursliste of the tax administration.
-- The program writes this file into <data directory>/kl/kl.mv.db when that folder holds no
-- Kursliste; put the database of the real yearly list there in its place.
--
-- Tables are named CHKL_<name>_<tax year>. Parameter row 1 holds the date of the last change
-- (the list counts as current when it lies after the tax year), row 2 the version of the data.
-- InstrumentType of a valor: BOND (quoted in percent of the nominal, interest), SHARE, FUND,
-- STRUCT (valued per piece, no distributions), COIN (coins and precious metals, in CHF).

CREATE TABLE CHKL_Parameter_2013 (ParaNr INT PRIMARY KEY, LMutDat TIMESTAMP, Beschreibung VARCHAR(100));
INSERT INTO CHKL_Parameter_2013 VALUES (1, TIMESTAMP '2014-01-10 08:00:00', 'Beispieldaten'), (2, NULL, 'Version=2');

CREATE TABLE CHKL_Titelgruppe_2013 (Titelgruppe_Id INT PRIMARY KEY, Titelgruppe VARCHAR(80), TitelgruppeF VARCHAR(80), TitelgruppeI VARCHAR(80));
INSERT INTO CHKL_Titelgruppe_2013 VALUES
 (1, 'Obligationen Schweiz', 'Obligations suisses', 'Obbligazioni svizzere'),
 (2, 'Aktien Schweiz', 'Actions suisses', 'Azioni svizzere'),
 (3, 'Anlagefonds Schweiz', 'Fonds de placement suisses', 'Fondi d''investimento svizzeri'),
 (4, 'Optionen Schweiz', 'Options suisses', 'Opzioni svizzere'),
 (5, 'Obligationen Ausland', 'Obligations étrangères', 'Obbligazioni estere'),
 (6, 'Aktien Ausland', 'Actions étrangères', 'Azioni estere'),
 (7, 'Anlagefonds Ausland', 'Fonds de placement étrangers', 'Fondi d''investimento esteri'),
 (8, 'Optionen Ausland', 'Options étrangères', 'Opzioni estere'),
 (9, 'Devisen', 'Devises', 'Divise'),
 (10, 'Goldmünzen und Edelmetalle', 'Pièces d''or et métaux précieux', 'Monete d''oro e metalli preziosi');

CREATE TABLE CHKL_Titelart_2013 (Titelart_Id INT PRIMARY KEY, Titelgruppe_Id INT, Titelart VARCHAR(80), TitelartF VARCHAR(80), TitelartI VARCHAR(80));
INSERT INTO CHKL_Titelart_2013 VALUES
 (11, 1, 'Anleihen', 'Emprunts', 'Prestiti'),
 (12, 1, 'Kassenobligationen', 'Obligations de caisse', 'Obbligazioni di cassa'),
 (21, 2, 'Namenaktien', 'Actions nominatives', 'Azioni nominative'),
 (22, 2, 'Inhaberaktien', 'Actions au porteur', 'Azioni al portatore'),
 (31, 3, 'Fondsanteile', 'Parts de fonds', 'Quote di fondi'),
 (51, 5, 'Anleihen', 'Emprunts', 'Prestiti'),
 (61, 6, 'Aktien', 'Actions', 'Azioni'),
 (101, 10, 'Goldmünzen', 'Pièces d''or', 'Monete d''oro'),
 (102, 10, 'Edelmetalle', 'Métaux précieux', 'Metalli preziosi');

CREATE TABLE CHKL_Kategorie_2013 (Kategorie_Id INT PRIMARY KEY, Kategorie VARCHAR(80));
INSERT INTO CHKL_Kategorie_2013 VALUES (1, 'Aktie'), (2, 'Obligation'), (3, 'Fondsanteil'), (4, 'Münze'), (5, 'Edelmetall');

CREATE TABLE CHKL_Gesellschaft_2013 (Gesellschafts_Id INT PRIMARY KEY, Bezeichnung VARCHAR(120), KurBez VARCHAR(60), Sub_Fonds VARCHAR(120), Ort VARCHAR(60));
INSERT INTO CHKL_Gesellschaft_2013 VALUES
 (0, 'Goldmünzen und Edelmetalle', 'Edelmetalle', NULL, NULL),
 (1, 'Muster Industrie AG (Beispiel)', 'Muster Ind', NULL, 'Zürich'),
 (2, 'Beispiel Kantonalbank (Beispiel)', 'Beispiel KB', NULL, 'Bern'),
 (3, 'Exempla Anlagefonds (Beispiel)', 'Exempla', 'Anteile A', 'Genève'),
 (4, 'Sample Corp. (Beispiel)', 'Sample', NULL, 'New York'),
 (5, 'Demo Energie GmbH (Beispiel)', 'Demo Energie', NULL, 'Frankfurt'),
 (6, 'Probe Finanz AG (Beispiel)', 'Probe Fin', NULL, 'Lugano');

CREATE TABLE CHKL_Valor_2013 (Gesellschafts_Id INT, Valornummer INT, Sequenznummer INT, ISIN VARCHAR(12),
 Titelgruppe_Id INT, Titelart_Id INT, Kategorie_Id INT, Land VARCHAR(2), Waehrungscode VARCHAR(3),
 Nominalwert DOUBLE PRECISION, Zins DOUBLE PRECISION, Rueckzahlungsdatum DATE, Steuerwert DOUBLE PRECISION,
 Emissionsjahr INT, Isocode VARCHAR(3), InstrumentType VARCHAR(10), PRIMARY KEY (Valornummer, Sequenznummer));
INSERT INTO CHKL_Valor_2013 VALUES
 (1, 9990001, 0, 'CH9990000011', 2, 21, 1, 'CH', 'CHF', 10, 0, NULL, 56.50, 0, 'CHF', 'SHARE'),
 (2, 9990002, 0, 'CH9990000029', 1, 11, 2, 'CH', 'CHF', 1000, 2.5, DATE '2020-06-30', 104.20, 2010, 'CHF', 'BOND'),
 (3, 9990003, 0, 'CH9990000037', 3, 31, 3, 'CH', 'CHF', 0, 0, NULL, 112.35, 0, 'CHF', 'FUND'),
 (4, 9990004, 0, 'US9990000045', 6, 61, 1, 'US', 'USD', 1, 0, NULL, 41.80, 0, 'USD', 'SHARE'),
 (5, 9990005, 0, 'DE9990000052', 6, 61, 1, 'DE', 'EUR', 1, 0, NULL, 23.10, 0, 'EUR', 'SHARE'),
 (6, 9990006, 0, 'CH9990000060', 1, 12, 2, 'CH', 'CHF', 1000, 1.75, DATE '2016-03-31', 100.00, 2011, 'CHF', 'BOND'),
 (6, 9990007, 0, 'CH9990000078', 2, 22, 1, 'CH', 'CHF', 0, 0, NULL, 18.40, 0, 'CHF', 'STRUCT'),
 (0, 281383, 0, 'CH0002813834', 10, 101, 4, 'CH', 'CHF', 0, 0, NULL, 244.00, 0, 'CHF', 'COIN'),
 (0, 281826, 0, 'BE0002818264', 10, 101, 4, 'BE', 'CHF', 0, 0, NULL, 240.00, 0, 'CHF', 'COIN'),
 (0, 282051, 0, 'FR0002820518', 10, 101, 4, 'FR', 'CHF', 0, 0, NULL, 241.00, 0, 'CHF', 'COIN'),
 (0, 281720, 0, 'GB0002817203', 10, 101, 4, 'GB', 'CHF', 0, 0, NULL, 305.00, 0, 'CHF', 'COIN'),
 (0, 281719, 0, 'GB0002817195', 10, 101, 4, 'GB', 'CHF', 0, 0, NULL, 300.00, 0, 'CHF', 'COIN'),
 (0, 282299, 0, 'IT0002822993', 10, 101, 4, 'IT', 'CHF', 0, 0, NULL, 239.00, 0, 'CHF', 'COIN'),
 (0, 281781, 0, 'AT0002817816', 10, 101, 4, 'AT', 'CHF', 0, 0, NULL, 1190.00, 0, 'CHF', 'COIN'),
 (0, 281626, 0, 'XX0002816260', 10, 101, 4, NULL, 'CHF', 0, 0, NULL, 130.00, 0, 'CHF', 'COIN'),
 (0, 281627, 0, 'XX0002816278', 10, 101, 4, NULL, 'CHF', 0, 0, NULL, 320.00, 0, 'CHF', 'COIN'),
 (0, 281628, 0, 'XX0002816286', 10, 101, 4, NULL, 'CHF', 0, 0, NULL, 630.00, 0, 'CHF', 'COIN'),
 (0, 281624, 0, 'XX0002816245', 10, 101, 4, NULL, 'CHF', 0, 0, NULL, 1250.00, 0, 'CHF', 'COIN'),
 (0, 274701, 0, 'XC0002747012', 10, 102, 5, NULL, 'CHF', 0, 0, NULL, 38900.00, 0, 'CHF', 'COIN'),
 (0, 281179, 0, 'XC0002811792', 10, 102, 5, NULL, 'CHF', 0, 0, NULL, 1090.00, 0, 'CHF', 'COIN'),
 (0, 287634, 0, 'XC0002876340', 10, 102, 5, NULL, 'CHF', 0, 0, NULL, 21900.00, 0, 'CHF', 'COIN'),
 (0, 287642, 0, 'XC0002876423', 10, 102, 5, NULL, 'CHF', 0, 0, NULL, 640.00, 0, 'CHF', 'COIN'),
 (0, 287657, 0, 'XC0002876571', 10, 102, 5, NULL, 'CHF', 0, 0, NULL, 42300.00, 0, 'CHF', 'COIN'),
 (0, 287639, 0, 'XC0002876399', 10, 102, 5, NULL, 'CHF', 0, 0, NULL, 1230.00, 0, 'CHF', 'COIN'),
 (0, 274706, 0, 'XC0002747061', 10, 102, 5, NULL, 'CHF', 0, 0, NULL, 620.00, 0, 'CHF', 'COIN'),
 (0, 287628, 0, 'XC0002876282', 10, 102, 5, NULL, 'CHF', 0, 0, NULL, 18.00, 0, 'CHF', 'COIN');

CREATE TABLE CHKL_Eintrag_2013 (Gesellschafts_Id INT, Valornummer INT, Sequenznummer INT, Eintragsnummer INT, Jahr INT);
INSERT INTO CHKL_Eintrag_2013 VALUES (1, 9990001, 0, 1, 2013), (2, 9990002, 0, 1, 2013), (3, 9990003, 0, 1, 2013),
 (4, 9990004, 0, 1, 2013), (5, 9990005, 0, 1, 2013), (6, 9990006, 0, 1, 2013);

CREATE TABLE CHKL_Ausschuettung_2013 (Ausschuettungs_Id INT PRIMARY KEY, Gesellschafts_Id INT, Valornummer INT,
 Sequenznummer INT, Eintragsnummer INT, Jahr INT, EX_Datum DATE, Zahlbar_bis DATE, Coupon VARCHAR(10),
 ZinsDat21 VARCHAR(10), Bruttobetrag_CHF DOUBLE PRECISION, Steuerbetrag DOUBLE PRECISION,
 Zinssatz21 DOUBLE PRECISION, Abkuerzung VARCHAR(10), withHoldingTax BOOLEAN, paymentAscertained BOOLEAN,
 taxEvent BOOLEAN, capitalGain BOOLEAN, gratis BOOLEAN);
INSERT INTO CHKL_Ausschuettung_2013 VALUES
 (1, 1, 9990001, 0, 1, 2013, DATE '2013-04-25', DATE '2013-04-30', '12', NULL, 2.40, 0.84, 0, 'D', TRUE, TRUE, TRUE, FALSE, FALSE),
 (2, 2, 9990002, 0, 1, 2013, DATE '2013-06-28', DATE '2013-06-30', '3', '2013-06-30', 25.00, 8.75, 2.5, 'Z', TRUE, TRUE, TRUE, FALSE, FALSE),
 (3, 3, 9990003, 0, 1, 2013, DATE '2013-09-16', DATE '2013-09-20', '5', NULL, 3.10, 1.085, 0, 'A', TRUE, TRUE, TRUE, FALSE, FALSE),
 (4, 4, 9990004, 0, 1, 2013, DATE '2013-03-08', DATE '2013-03-15', NULL, NULL, 0.28, 0, 0, 'D', FALSE, TRUE, TRUE, FALSE, FALSE),
 (5, 4, 9990004, 0, 1, 2013, DATE '2013-09-06', DATE '2013-09-13', NULL, NULL, 0.28, 0, 0, 'D', FALSE, TRUE, TRUE, FALSE, FALSE),
 (6, 5, 9990005, 0, 1, 2013, DATE '2013-05-17', DATE '2013-05-20', NULL, NULL, 0.92, 0, 0, 'D', FALSE, TRUE, TRUE, FALSE, FALSE),
 (7, 6, 9990006, 0, 1, 2013, DATE '2013-03-28', DATE '2013-03-31', '2', '2013-03-31', 17.50, 6.125, 1.75, 'Z', TRUE, TRUE, TRUE, FALSE, FALSE);

CREATE TABLE CHKL_Bemerkung_2013 (Gesellschafts_Id INT, Valornummer INT, Sequenznummer INT, Eintragsnummer INT, Jahr INT, Bemerkung VARCHAR(200));
INSERT INTO CHKL_Bemerkung_2013 VALUES
 (4, 9990004, 0, 1, 2013, 'Beispiel: Quellensteuer USA 15 %'),
 (4, 9990004, 0, 1, 2013, 'Beispiel: zweite Bemerkung');

CREATE TABLE CHKL_Waehrung_2013 (Waehrungscode VARCHAR(3) PRIMARY KEY, Kurs DOUBLE PRECISION, Pro INT, Land VARCHAR(3),
 Name VARCHAR(60), YearEndPrice DOUBLE PRECISION);
INSERT INTO CHKL_Waehrung_2013 VALUES
 ('CHF', 1, 1, 'CH', 'Schweizer Franken', 1),
 ('EUR', 1.23, 1, 'EU', 'Euro', 1.2255),
 ('GBP', 1.45, 1, 'GB', 'Pfund Sterling', 1.4725),
 ('JPY', 0.95, 100, 'JP', 'Yen', 0.8475),
 ('USD', 0.93, 1, 'US', 'US-Dollar', 0.8895);
